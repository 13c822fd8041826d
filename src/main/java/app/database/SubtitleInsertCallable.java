/*
 * Wraps a single insert through the DAO's insert adapter in its own transaction and returns
 * kotlin's Unit when it commits.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;

import java.util.concurrent.Callable;

/** Inserts the subtitle inside a transaction. */
public final class SubtitleInsertCallable implements Callable {
    public final app.database.SubtitleDaoImpl dao;
    public final SubtitleModel model;

    public SubtitleInsertCallable(SubtitleDaoImpl dao, SubtitleModel subtitleModel) {
        this.dao = dao;
        this.model = subtitleModel;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertAdapter.insert(this.model);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            // If insert throws, the transaction ends without being marked successful, so the
            // insert is rolled back and the exception reaches the caller.
            this.dao.database.endTransaction();
        }
    }
}
