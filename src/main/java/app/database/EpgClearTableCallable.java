/*
 * Runs the DAO's updateAdapter statement once, with nothing bound, inside a transaction and
 * returns Unit. If execution throws, the transaction rolls back, and the finally block still
 * returns the shared statement.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class EpgClearTableCallable implements Callable {
    public final EpgDatabaseAccess dao;

    public EpgClearTableCallable(EpgDatabaseAccess epgDatabaseAccess) {
        this.dao = epgDatabaseAccess;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.updateAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.updateAdapter.release(statement);
        }
    }
}
