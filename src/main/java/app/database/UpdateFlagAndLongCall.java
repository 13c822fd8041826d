/*
 * Writes a boolean flag and an item id into DaoRegistry's shortsFavoriteStatement and runs it once
 * inside a transaction on the registry's database, returning Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateFlagAndLongCall implements Callable {
    public final boolean value;

    public final long itemId;

    public final DaoRegistry database;

    public UpdateFlagAndLongCall(
            final DaoRegistry database,final boolean value,final long itemId) {
        this.database = database;
        this.value = value;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.database.shortsFavoriteStatement.acquire();
        // SQLite has no boolean type, so true is bound as 1 and false as 0 at the first
        // placeholder; itemId fills the second.
        final int _tmp = this.value ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, this.itemId);
        this.database.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.shortsFavoriteStatement.release(_stmt);
        }
    }
}
