package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ClearTableCallable6 implements Callable<Unit> {
    public final DaoSet dao;

    public ClearTableCallable6(DaoSet dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        // The statement is fetched before try so that finally always has one to pass to release().
        SupportSQLiteStatement statement = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only if execution succeeds. The finally block runs endTransaction() and then release() in
            // either case.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(statement);
        }
    }
}
