package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteByKeyTransaction implements Callable {
    public final ChannelDatabaseAccess owner;

    public final long key;

    public DeleteByKeyTransaction(final ChannelDatabaseAccess owner, final long k) {
        this.owner = owner;
        this.key = k;
    }

    @Override
    public final Object call() {
        // The key is bound to the statement's only parameter, index 1. After the try is entered,
        // the statement is handed back to clearAdapter.release() on every path.
        final SupportSQLiteStatement _stmt = owner.clearAdapter.acquire();
        _stmt.bindLong(1, key);
        owner.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
            owner.clearAdapter.release(_stmt);
        }
    }
}
