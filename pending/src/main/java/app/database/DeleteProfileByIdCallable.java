/*
 * Deletes through the DAO's shared delete statement with userId bound as its only parameter,
 * inside a transaction that returns Kotlin Unit on success.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteProfileByIdCallable implements Callable {
    public final ConnectionDao dao;
    public final long userId;

    public DeleteProfileByIdCallable(ConnectionDao dao, long userId) {
        this.dao = dao;
        this.userId = userId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.dao.__deleteAdapterOfNProfileEntity.acquire();
        // The value is bound before the transaction starts; placeholder indexes are 1-based, so
        // index 1 is the first ? of the statement's SQL.
        statement.bindLong(1, this.userId);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released, so the statement stays held
            // until the delete is committed or rolled back; release sits in finally so it also
            // runs on failure.
            this.dao.database.endTransaction();
            this.dao.__deleteAdapterOfNProfileEntity.release(statement);
        }
    }
}
