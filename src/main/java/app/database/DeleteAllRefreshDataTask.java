/*
 * Runs the DAO's shared update-or-delete statement once inside a transaction and returns Unit.
 */
package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRefreshDataTask implements Callable {
    public final RefreshDataDao2 dao;

    public DeleteAllRefreshDataTask(RefreshDataDao2 refreshDataDao2) {
        this.dao = refreshDataDao2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.selectAdapter.acquire();
        // If executeUpdateDelete throws, the transaction is never marked successful, so
        // endTransaction rolls it back.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // The shared statement goes back to the DAO after the transaction ends, whether it
            // failed or not.
            this.dao.selectAdapter.release(statement);
        }
    }
}
