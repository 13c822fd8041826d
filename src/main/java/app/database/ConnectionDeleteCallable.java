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
        // activateProfileUpdate, not on its name.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.connectionDataDao.activateProfileUpdate.acquire();
        acquire.bindLong(1, this.id);
        this.connectionDataDao.database.beginTransaction();
        try {
            // The affected-row count is dropped, so deleting no rows is not an error.
            acquire.executeUpdateDelete();
            this.connectionDataDao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // Runs even when the delete throws. The statement reaches h only after endTransaction().
            this.connectionDataDao.database.endTransaction();
            this.connectionDataDao.activateProfileUpdate.release(acquire);
        }
    }
}
