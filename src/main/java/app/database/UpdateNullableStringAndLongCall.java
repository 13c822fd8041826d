/*
 * Binds a possibly null string and an item id into DaoRegistry's shortsFilePathUpdateQuery
 * statement and runs it once in a transaction on the registry's database, returning Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateNullableStringAndLongCall implements Callable {
    public final String value;

    public final long itemId;

    public final DaoRegistry database;

    public UpdateNullableStringAndLongCall(
            final DaoRegistry database,final String value,final long itemId) {
        this.database = database;
        this.value = value;
        this.itemId = itemId;
    }

    @Override
    public final Object call() {
        final SupportSQLiteStatement _stmt = this.database.shortsFilePathUpdateQuery.acquire();
        // A null value is bound with bindNull, so the column receives SQL NULL; bindString is only
        // ever called with a non-null value.
        if (this.value == null) {
            _stmt.bindNull(1);
        } else{
            _stmt.bindString(1, this.value);
        }

        // itemId is a primitive long, so the second placeholder is never NULL.
        _stmt.bindLong(2, this.itemId);
        this.database.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.shortsFilePathUpdateQuery.release(_stmt);
        }
    }
}
