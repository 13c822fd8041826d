/*
 * Binds three nullable text values and a userId key into the DAO's shared update statement, then
 * executes it once in a transaction and returns Kotlin Unit. The constructor only captures the
 * values. All binding happens in call, so each run rebinds the shared statement before it
 * executes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateProfileFieldsCallable implements Callable {
    public final ConnectionDao dao;
    public final String status;
    public final String username;
    public final String updatedTime;
    public final long userId;

    public UpdateProfileFieldsCallable(ConnectionDao dao, String status, String username, String updatedTime, long userId) {
        this.dao = dao;
        this.status = status;
        this.username = username;
        this.updatedTime = updatedTime;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        // Positions 1 to 3 take status, username and updatedTime in that order, and position 4
        // takes userId; this order must match the placeholders in the shared statement's SQL.
        SupportSQLiteStatement statement = this.dao.__updateAdapterOfNProfileEntity.acquire();
        String status = this.status;
        // A null field is bound as SQL NULL rather than skipped, so every placeholder gets a value
        // on each call.
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, status);
        }
        String username = this.username;
        if (username == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, username);
        }
        String updatedTime = this.updatedTime;
        if (updatedTime == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, updatedTime);
        }
        statement.bindLong(4, this.userId);
        this.dao.database.beginTransaction();
        try {
            // A failure here skips setTransactionSuccessful, so endTransaction rolls the update
            // back and finally still releases the statement.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.__updateAdapterOfNProfileEntity.release(statement);
        }
    }
}
