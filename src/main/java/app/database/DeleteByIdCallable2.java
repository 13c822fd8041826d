/*
 * Deletes through the DAO's shared series delete statement with id bound at position 1, inside a
 * transaction. Unlike the raw Callable classes, it is typed to return kotlin.Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable2 implements Callable<kotlin.Unit> {
    public final SeriesDaoImpl dao;
    public final long id;

    public DeleteByIdCallable2(SeriesDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final kotlin.Unit call() {
        SupportSQLiteStatement statement = this.dao.seriesDeleteAdapter.acquire();
        statement.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        try {
            // If this throws, the transaction ends without being marked successful, so the delete
            // is rolled back and finally still releases the statement.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.seriesDeleteAdapter.release(statement);
        }
    }
}
