/*
 * Binds a string and a uid to the shared statement in the DAO's domainUrlStatement field, runs it
 * once inside a transaction and returns Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateStringByIdCallable implements Callable {
    public final ConnectionDao dao;
    public final String userData;
    public final long uid;

    public UpdateStringByIdCallable(long uid, ConnectionDao connectionDao, String userData) {
        this.dao = connectionDao;
        this.userData = userData;
        this.uid = uid;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The borrowed statement is handed back in the finally block, even when the update fails.
        SupportSQLiteStatement statement = this.dao.domainUrlStatement.acquire();
        String value = this.userData;
        // A null string is bound as SQL NULL rather than skipped.
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        // The uid is bound to parameter 2, after the string, even though the constructor takes the
        // uid first.
        statement.bindLong(2, this.uid);
        // Without setTransactionSuccessful, endTransaction rolls back, so a failed update leaves
        // no change.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.domainUrlStatement.release(statement);
        }
    }
}
