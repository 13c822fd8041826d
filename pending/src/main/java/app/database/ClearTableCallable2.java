package app.database;

import java.util.concurrent.Callable;

public final class ClearTableCallable2 implements Callable<kotlin.Unit> {
    public final ConnectionDao connectionDao;

    public ClearTableCallable2(ConnectionDao connectionDao) {
        this.connectionDao = connectionDao;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        // Nothing is bound, so the statement runs exactly as prepared. The row count it returns is
        // dropped.
        final androidx.sqlite.db.SupportSQLiteStatement acquire = this.connectionDao.__preparedStmtOfClearTable.acquire();
        this.connectionDao.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.connectionDao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs whether or not the delete throws, and always before the statement goes to h.
            this.connectionDao.__db.endTransaction();
            this.connectionDao.__preparedStmtOfClearTable.release(acquire);
        }
    }
}
