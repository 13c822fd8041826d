/*
 * Runs CategoryQueries' categoryClearStatement once, with no arguments bound, inside a transaction
 * on the same object's database, and returns Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteAllCall implements Callable {
    public final CategoryQueries database;

    public DeleteAllCall(final CategoryQueries database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.database.categoryClearStatement.acquire();
        this.database.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.categoryClearStatement.release(_stmt);
        }
    }
}
