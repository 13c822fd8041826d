/*
 * Wraps one run of the DAO's shared deleteAllStatement in a transaction and returns Unit, so the
 * work can be handed to anything that takes a Callable.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionTransactionCallable implements Callable<Unit> {
    public final ConnectionDao database;

    public ConnectionTransactionCallable(ConnectionDao connectionDao) {
        this.database = connectionDao;
    }

    // Runs the shared statement inside a transaction.
    @Override // java.util.concurrent.Callable
    public final Unit call() {
        // The statement is acquired before the transaction opens and released last in finally, so
        // the shared statement goes back even when execution throws.
        SupportSQLiteStatement statement = this.database.deleteAllStatement.acquire();
        this.database.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this mark, endTransaction rolls the change back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.deleteAllStatement.release(statement);
        }
    }
}
