package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByUidCallable implements Callable<Unit> {
    public final DaoRegistry dao;
    public final long uid;

    public DeleteByUidCallable(DaoRegistry dao, long uid) {
        this.dao = dao;
        this.uid = uid;
    }

    @Override
    public Unit call() {
        // The uid is bound before the try block, so it is set before the statement runs.
        SupportSQLiteStatement statement = this.dao.shortsDeleteStatement.acquire();
        statement.bindLong(1, this.uid);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Reached only if the delete succeeds. The finally block calls endTransaction() and then release() even
            // when the delete throws.
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.shortsDeleteStatement.release(statement);
        }
    }
}
