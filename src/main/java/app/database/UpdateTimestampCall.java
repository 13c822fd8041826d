/*
 * Binds a key and a timestamp to the registry's pooled shortsDurationUpdateStatement, runs it as
 * an update inside a transaction and returns Unit.INSTANCE; the transaction commits only if the
 * update returns normally.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTimestampCall implements Callable {

    public final DaoRegistry dao;

    public final long timestamp;

    public final String key;

    public UpdateTimestampCall(DaoRegistry daoRegistry, String key, long timestamp) {
        this.dao = daoRegistry;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement acquire = this.dao.shortsDurationUpdateStatement.acquire();

        // Parameter 1 takes the key, as SQL NULL when key is null, and parameter 2 takes the
        // timestamp; both are bound before beginTransaction.
        if (key == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, key);
        }
        acquire.bindLong(2, timestamp);

        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even if executeUpdateDelete() throws. The statement goes back to the pool only after endTransaction().
            this.dao.database.endTransaction();
            this.dao.shortsDurationUpdateStatement.release(acquire);
        }
    }
}
