/*
 * Executes the DAO's insertAdapter statement with nothing bound, inside a transaction, and returns
 * Kotlin Unit once the transaction is marked successful.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearPlaylistCallable implements Callable {
    public final ChannelDatabaseAccess dao;

    public ClearPlaylistCallable(ChannelDatabaseAccess dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.insertAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Release runs in finally after the transaction ends, so a throw from
            // executeUpdateDelete still rolls back the work and returns the statement.
            this.dao.insertAdapter.release(statement);
        }
    }
}
