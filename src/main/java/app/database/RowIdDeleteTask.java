/*
 * Binds one row id to the shared statement taken from profileDao, executes it inside a
 * transaction, and afterwards hands the statement back to profileDao.
 */
package app.database;

import java.util.concurrent.Callable;

public final class RowIdDeleteTask implements Callable {
    public final DaoHolder dao;
    public final long rowId;

    public RowIdDeleteTask(DaoHolder daoHolder, long rowId) {
        this.dao = daoHolder;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.profileDao.acquire();
        statement.bindLong(1, this.rowId);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Release follows endTransaction in finally, so the statement is returned even when
            // execution throws.
            this.dao.profileDao.release(statement);
        }
    }
}
