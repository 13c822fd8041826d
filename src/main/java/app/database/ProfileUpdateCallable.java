/*
 * Runs the ConnectionDataDao's shared update statement for one connection inside a transaction. It
 * binds profileId, then userId twice, then connectionId to the four placeholders.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ProfileUpdateCallable implements Callable<Unit> {
    public final ConnectionDataDao dao;
    public final long connectionId;
    public final String profileId;
    public final String userId;

    /**
     * The parameter order differs from the field order: profileId and userId come before
     * connectionId.
     */
    public ProfileUpdateCallable(ConnectionDataDao dao, String profileId, String userId, long connectionId) {
        this.dao = dao;
        this.profileId = profileId;
        this.userId = userId;
        this.connectionId = connectionId;
    }

    @Override
    public Unit call() {
        // acquire() hands out Room's shared compiled statement, which must be returned with
        // release(); the finally block does this.
        SupportSQLiteStatement statement = dao.updateProfileNameQuery.acquire();
        // A null profileId is bound as SQL NULL rather than skipped, so the placeholder positions
        // stay fixed.
        if (profileId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, profileId);
        }
        // The same userId value fills both the second and the third placeholder.
        if (userId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userId);
        }
        if (userId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, userId);
        }
        statement.bindLong(4, connectionId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
            dao.updateProfileNameQuery.release(statement);
        }
    }
}
