/*
 * Upserts one EPGModelDescription through the upsertion adapter of the given EpgDatabaseAccess,
 * inside an explicit transaction on that DAO's database. The transaction is marked successful only
 * after the upsert returns, so an exception makes endTransaction roll it back. On success the
 * result is Unit.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertEpgDescriptionCallable implements Callable {
    public final EPGModelDescription epgDescriptionModel;
    public final EpgDatabaseAccess epgDao;

    public InsertEpgDescriptionCallable(EpgDatabaseAccess epgDao, EPGModelDescription epgDescriptionModel) {
        this.epgDao = epgDao;
        this.epgDescriptionModel = epgDescriptionModel;
    }

    @Override
    public final Object call() {
        this.epgDao.database.beginTransaction();
        try {
            this.epgDao.__upsertionAdapterOfEPGModelDescription.upsert(this.epgDescriptionModel);
            this.epgDao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.epgDao.database.endTransaction();
        }
    }
}
