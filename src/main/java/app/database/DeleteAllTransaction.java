package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class DeleteAllTransaction implements Callable {
    public final AppDao owner;

    public DeleteAllTransaction(final AppDao owner) {
        this.owner = owner;
    }

    @Override
    public final Object call() {
        // The statement is taken before the try. It is handed back to __preparedStmtOfDeleteAiModelByNotInUid.release() in the
        // finally, after endTransaction(), on every path including a failed delete.
        final SupportSQLiteStatement _stmt = owner.__preparedStmtOfDeleteAiModelByNotInUid.acquire();
        owner.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
            owner.__preparedStmtOfDeleteAiModelByNotInUid.release(_stmt);
        }
    }
}
