/*
 * Runs one UPDATE on the shared statement held in the DAO's __preparedStmtOfUpdateTimeZone field.
 * It binds uid as parameter 1 and the same string as parameters 2 and 3, runs the update inside a
 * transaction and returns Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateTwoStringsCallable implements Callable {
    public final ConnectionDao dao;
    public final long uid;
    public final String data;

    public UpdateTwoStringsCallable(long uid, ConnectionDao connectionDao, String data) {
        this.dao = connectionDao;
        this.uid = uid;
        this.data = data;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The statement is borrowed here and handed back in the finally block, so it returns to
        // its holder even when the update throws.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfUpdateTimeZone.acquire();
        statement.bindLong(1, this.uid);
        String value = this.data;
        if (value == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value);
        }
        // The same field is bound a second time, so parameters 2 and 3 always match, and a null is
        // bound as SQL NULL in both.
        String value2 = this.data;
        if (value2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value2);
        }
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the change back.
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.__preparedStmtOfUpdateTimeZone.release(statement);
        }
    }
}
