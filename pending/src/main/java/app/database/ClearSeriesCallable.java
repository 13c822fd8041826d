/*
 * Runs the DAO's shared, argument-free update/delete statement once inside a database transaction
 * and returns Kotlin Unit. call acquires the statement, executes it and marks the transaction
 * successful. In finally it ends the transaction and then releases the statement so later calls
 * can reuse it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearSeriesCallable implements Callable {
    public final ConnectionDao dao;

    public ClearSeriesCallable(ConnectionDao dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction
        // rolls the change back.
        SupportSQLiteStatement statement = this.dao.__clearAdapterOfNSeriesDataModel.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.__clearAdapterOfNSeriesDataModel.release(statement);
        }
    }
}
