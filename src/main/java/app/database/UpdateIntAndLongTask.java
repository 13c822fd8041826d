/*
 * Binds an int and a long into the DAO's shared shortsWatchModeUpdateStatement and runs it once
 * inside a transaction, returning Unit.
 */
package app.database;

import java.util.concurrent.Callable;

public final class UpdateIntAndLongTask implements Callable {
    public final DaoRegistry dao;
    public final int intArg;
    public final long longArg;

    public UpdateIntAndLongTask(DaoRegistry daoRegistry, int intArg, long longArg) {
        this.dao = daoRegistry;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.shortsWatchModeUpdateStatement.acquire();
        // intArg is widened to long for placeholder 1 and longArg goes to placeholder 2; binding
        // happens before the transaction opens.
        statement.bindLong(1, this.intArg);
        statement.bindLong(2, this.longArg);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // The statement is released after the transaction ends, whether the update committed
            // or rolled back.
            this.dao.shortsWatchModeUpdateStatement.release(statement);
        }
    }
}
