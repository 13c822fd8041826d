/*
 * Executes the DAO's shared clearStatement with no parameters inside a transaction and returns
 * Kotlin Unit when the transaction is marked successful.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearUserDataCallable implements Callable {
    public final LiveChannelDao_Impl dao;

    public ClearUserDataCallable(LiveChannelDao_Impl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.clearStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Because both calls sit in finally, an exception from executeUpdateDelete still ends
            // the transaction without committing and releases the statement.
            this.dao.clearStatement.release(statement);
        }
    }
}
