/*
 * Binds connectionId, then profileId twice, then updatedAt to the DAO's shared updateUserPinQuery,
 * runs it in a transaction and releases the statement afterwards. Null strings are bound as SQL
 * NULL.
 */
package app.database;

import java.util.concurrent.Callable;

public final class UpdateTextFieldsTask implements Callable {
    public final String connectionId;
    public final ConnectionDataDao database;
    public final String profileId;
    public final long updatedAt;

    public UpdateTextFieldsTask(ConnectionDataDao connectionDataDao, String connectionId, String profileId, long updatedAt) {
        this.database = connectionDataDao;
        this.connectionId = connectionId;
        this.profileId = profileId;
        this.updatedAt = updatedAt;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Acquired before binding and released in finally, so the shared statement is returned
        // even if binding or execution throws.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.updateUserPinQuery.acquire();
        String connection = this.connectionId;
        if (connection == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, connection);
        }
        String firstProfileId = this.profileId;
        if (firstProfileId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, firstProfileId);
        }
        // The same profileId fills positions 2 and 3, so the statement's SQL uses it twice.
        String secondProfileId = this.profileId;
        if (secondProfileId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, secondProfileId);
        }
        // updatedAt is a primitive long, so position 4 is never NULL.
        statement.bindLong(4, this.updatedAt);
        this.database.database.beginTransaction();
        try {
            // The row count is ignored; the task returns Unit on success.
            statement.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.updateUserPinQuery.release(statement);
        }
    }
}
