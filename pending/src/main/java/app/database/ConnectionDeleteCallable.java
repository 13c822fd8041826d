package app.database;

import java.util.concurrent.Callable;

public final class ConnectionDeleteCallable implements Callable<kotlin.Unit> {
    public final long id;
    public final ConnectionDataDao connectionDataDao;

    public ConnectionDeleteCallable(ConnectionDataDao connectionDataDao, long id) {
        this.connectionDataDao = connectionDataDao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        // The id is bound as the only parameter. Which rows go depends on the SQL behind
        // __preparedStmtOfClearTable, not on its name.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.connectionDataDao.__preparedStmtOfClearTable.acquire();
        acquire.bindLong(1, this.id);
        this.connectionDataDao.__db.beginTransaction();
        try {
            // The affected-row count is dropped, so deleting no rows is not an error.
            acquire.executeUpdateDelete();
            this.connectionDataDao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs even when the delete throws. The statement reaches h only after k().
            this.connectionDataDao.__db.endTransaction();
            this.connectionDataDao.__preparedStmtOfClearTable.release(acquire);
        }
    }
}
