/*
 * Inserts one RefreshDataModel inside a transaction and returns the id that the insert adapter
 * reports for the new row.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;

import java.util.concurrent.Callable;

public final class RefreshDataInsertTask implements Callable<Long> {
    public final RefreshDataDao2 dao;
    public final RefreshDataModel refreshData;

    public RefreshDataInsertTask(RefreshDataDao2 refreshDataDao2, RefreshDataModel refreshDataModel) {
        this.dao = refreshDataDao2;
        this.refreshData = refreshDataModel;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        this.dao.database.beginTransaction();
        try {
            // The id comes from the adapter before the commit is marked; if the insert throws,
            // nothing is returned and the transaction rolls back.
            long id = this.dao.insertAdapter.insertAndReturnId(this.refreshData);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
