/*
 * The acquired statement, the bound values and the transaction are all handled inside call(), so
 * the caller only supplies the key and time through the constructor, whose parameter order (time,
 * dao, key) differs from the field order.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Binds the key and time to the DAO's shared update statement and runs it inside a transaction. */
public final class KeyTimeUpdateCallable implements Callable {
    public final String key;
    public final long time;
    public final ConnectionDao dao;

    public KeyTimeUpdateCallable(long time, ConnectionDao connectionDao, String key) {
        this.dao = connectionDao;
        this.key = key;
        this.time = time;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deletedFromLocalStatement.acquire();
        String key = this.key;
        if(key == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, key);
        }
        statement.bindLong(2, this.time);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back; the finally block then releases the statement so the DAO can
        // acquire it again.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        }
        finally {
            this.dao.database.endTransaction();
            this.dao.deletedFromLocalStatement.release(statement);
        }
    }
}
