/*
 * Binds rowId at position 1 of the EpgDatabaseAccess deleteAdapter statement, runs it once inside
 * a transaction on the same database, and returns Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByRowIdCallable implements Callable<Unit> {
    public final EpgDatabaseAccess databaseAccess;
    public final long rowId;

    public DeleteByRowIdCallable(EpgDatabaseAccess epgDatabaseAccess, long rowId) {
        this.databaseAccess = epgDatabaseAccess;
        this.rowId = rowId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.databaseAccess.deleteAdapter.acquire();
        acquire.bindLong(1, this.rowId);
        this.databaseAccess.database.beginTransaction();
        try {
            // executeUpdateDelete returns the affected-row count, which is discarded here.
            acquire.executeUpdateDelete();
            this.databaseAccess.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.databaseAccess.database.endTransaction();
            // The acquired statement is released after the transaction ends, even if the delete
            // threw.
            this.databaseAccess.deleteAdapter.release(acquire);
        }
    }
}
