/*
 * Fills the six parameters of the DAO's shared updateUserProfileStatement from five strings and
 * runs it once in a transaction. connectionId, categoryId, streamId and name take positions 1 to
 * 4, and value takes both 5 and 6. Each string is bound as SQL NULL when it is null, and the
 * statement is always released back to the DAO afterwards.
 */
package app.database;

import java.util.concurrent.Callable;

public final class UpdateStringsTask implements Callable {
    public final String categoryId;
    public final String connectionId;
    public final ConnectionDataDao database;
    public final String name;
    public final String streamId;
    public final String value;

    public UpdateStringsTask(ConnectionDataDao connectionDataDao, String connectionId, String categoryId, String streamId, String name, String value) {
        this.database = connectionDataDao;
        this.connectionId = connectionId;
        this.categoryId = categoryId;
        this.streamId = streamId;
        this.name = name;
        this.value = value;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The acquired statement must be released in finally, or the DAO's shared statement stays
        // held.
        androidx.sqlite.db.SupportSQLiteStatement statement = this.database.updateUserProfileStatement.acquire();
        String connection = this.connectionId;
        // A null field is bound with bindNull, because bindString does not accept null.
        if (connection == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, connection);
        }
        String category = this.categoryId;
        if (category == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, category);
        }
        String stream = this.streamId;
        if (stream == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, stream);
        }
        String nameValue = this.name;
        if (nameValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, nameValue);
        }
        // value is bound twice, to positions 5 and 6, so the statement's SQL uses it in two
        // places; a change to its placeholder order must be mirrored here.
        String firstValue = this.value;
        if (firstValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, firstValue);
        }
        String secondValue = this.value;
        if (secondValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, secondValue);
        }
        this.database.database.beginTransaction();
        try {
            // The number of rows affected is discarded; callers get only Unit.
            statement.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            // Release follows endTransaction so it runs whether the update succeeded or threw.
            this.database.updateUserProfileStatement.release(statement);
        }
    }
}
