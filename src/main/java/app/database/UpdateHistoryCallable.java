/*
 * Binds two long bounds and an id string into the DAO's shared playlistDao statement, then
 * executes it once inside a transaction and returns Kotlin Unit. All four placeholders are set on
 * every call, and the statement is released in finally.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateHistoryCallable implements Callable {
    public final DaoHolder dao;
    public final long startIndex;
    public final long endIndex;
    public final String id;

    public UpdateHistoryCallable(DaoHolder dao, long startIndex, long endIndex, String id) {
        this.dao = dao;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.id = id;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.playlistDao.acquire();
        // startIndex goes to placeholder 1 and endIndex to placeholder 2; swapping them would
        // change which value each ? in the SQL receives.
        statement.bindLong(1, this.startIndex);
        statement.bindLong(2, this.endIndex);
        // The id fills two placeholders of the statement.
        String id = this.id;
        // A null id is bound as SQL NULL at both positions, so the two placeholders always hold
        // the same value.
        if (id == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, id);
        }
        String id2 = this.id;
        if (id2 == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, id2);
        }
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.playlistDao.release(statement);
        }
    }
}
