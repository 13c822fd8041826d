package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Binds id as the only parameter of the shared statement and runs it.
 */
public final class UpdateLongCallable implements Callable {
    public final DaoRegistry dao;
    public final long id;

    public UpdateLongCallable(DaoRegistry daoRegistry, long id) {
        this.dao = daoRegistry;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.shortsDataDeleter.acquire();
        statement.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        // If executeUpdateDelete throws, Q is skipped, but k and release still run. The statement therefore always
        // goes back to its owner.
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.shortsDataDeleter.release(statement);
        }
    }
}
