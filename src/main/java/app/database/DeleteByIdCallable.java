/*
 * Runs the owner's shared deleteByUidStatement with the stored id as its only argument inside one
 * transaction, and returns Unit for Kotlin callers.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByIdCallable implements Callable {
    public final ConnectionDao owner;

    public final long id;

    public DeleteByIdCallable(ConnectionDao connectionDao, long rowId) {
        owner = connectionDao;
        id = rowId;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.deleteByUidStatement.acquire();

        // SQLite bind positions start at 1, so the id fills the statement's first placeholder.
        statement.bindLong(1, id);

        owner.database.beginTransaction();

        try {
            statement.executeUpdateDelete();

            // If this is skipped because the statement threw, endTransaction rolls the change
            // back.
            owner.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            // Runs even if executeUpdateDelete() or setTransactionSuccessful() throws, before the statement is released.
            owner.database.endTransaction();

            owner.deleteByUidStatement.release(statement);
        }
    }
}
