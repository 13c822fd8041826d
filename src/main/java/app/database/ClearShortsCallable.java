/*
 * Runs the DAO's shared deleteAdapter statement with no bound arguments inside a transaction and
 * returns Kotlin Unit on success.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearShortsCallable implements Callable {
    public final XstreamUserInfoDaoImpl dao;

    public ClearShortsCallable(XstreamUserInfoDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Release comes after endTransaction and sits in finally, so the statement is handed
            // back whether the execution committed or rolled back.
            this.dao.deleteAdapter.release(statement);
        }
    }
}
