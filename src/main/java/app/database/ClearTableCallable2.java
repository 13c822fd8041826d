/*
 * Runs the statement held by connectionDao.deleteAllStatement, with nothing bound, inside a
 * transaction on connectionDao's database, and hands the statement back afterwards.
 */
package app.database;

import java.util.concurrent.Callable;

public final class ClearTableCallable2 implements Callable<kotlin.Unit> {
    public final ConnectionDao connectionDao;

    public ClearTableCallable2(ConnectionDao connectionDao) {
        this.connectionDao = connectionDao;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        final androidx.sqlite.db.SupportSQLiteStatement acquire = this.connectionDao.deleteAllStatement.acquire();
        this.connectionDao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.connectionDao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.connectionDao.database.endTransaction();
            // The statement is released only after endTransaction(), and on the throwing path as
            // well, so the acquired statement always goes back.
            this.connectionDao.deleteAllStatement.release(acquire);
        }
    }
}
