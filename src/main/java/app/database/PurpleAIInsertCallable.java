/*
 * Inserts one PurpleAIModel through the AppDao's insertion adapter, returning Unit.INSTANCE so
 * Kotlin callers get a void-like result.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Stores the given model inside a single database transaction.
 */
public final class PurpleAIInsertCallable implements Callable {
    public final AppDao dao;
    public final PurpleAIModel model;

    public PurpleAIInsertCallable(AppDao appDao, PurpleAIModel purpleAIModel) {
        this.dao = appDao;
        this.model = purpleAIModel;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.__insertAdapterOfAiModelEntity.insert(this.model);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // line is skipped and endTransaction rolls the change back.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
