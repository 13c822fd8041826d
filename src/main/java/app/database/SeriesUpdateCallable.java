/*
 * Binds three values into the DAO's update statement, runs it inside a transaction, and returns
 * Unit once the transaction is marked successful.
 */
package app.database;

import java.util.concurrent.Callable;

public final class SeriesUpdateCallable implements Callable {
    public final String setGenreCategory;
    public final long timestamp;
    public final String uid;
    public final SeriesDaoImpl dao;

    public SeriesUpdateCallable(SeriesDaoImpl dao, String setGenreCategory, long timestamp, String uid) {
        this.dao = dao;
        this.setGenreCategory = setGenreCategory;
        this.timestamp = timestamp;
        this.uid = uid;
    }

    @Override
    public final Object call() {
        // acquire() supplies the compiled statement, which is handed back through release() in the
        // finally block below.
        androidx.sqlite.db.SupportSQLiteStatement stmt = this.dao.userDataAdapter.acquire();
        // Parameter 1 takes setGenreCategory, 2 the timestamp and 3 the uid; a null String binds
        // SQL NULL instead of throwing.
        Object value = setGenreCategory;
        if (value == null)
            stmt.bindNull(1);
        else
            stmt.bindString(1, ((String) (value)));
        stmt.bindLong(2, timestamp);
        value = uid;
        if (value == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, ((String) (value)));
        }
        // From here on, endTransaction() and the statement's release run even if executeUpdateDelete() or setTransactionSuccessful() throws. Unit is
        // returned only when both complete.
        this.dao.database.beginTransaction();
        try {
            // The count of changed rows is not checked, so matching no row still commits and
            // returns Unit.
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            value = kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.userDataAdapter.release(stmt);
        }
        return value;
    }
}
