/*
 * Inserts one EPGModelDescription through the DAO's insert adapter inside a transaction and
 * returns Unit.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

public final class EpgModelInsertTask implements Callable {
    public final EpgDatabaseAccess dao;
    public final EPGModelDescription description;

    public EpgModelInsertTask(EpgDatabaseAccess epgDatabaseAccess, EPGModelDescription epgModelDescription) {
        this.dao = epgDatabaseAccess;
        this.description = epgModelDescription;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // How a clash with an existing row is handled is decided by the adapter, not here.
            this.dao.insertAdapter.insert(this.description);
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Reached without setTransactionSuccessful when the insert throws, so the insert is
            // rolled back.
            this.dao.database.endTransaction();
        }
    }
}
