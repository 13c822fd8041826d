/*
 * Runs the prepared statement held by RefreshDataDao2 with one long bound, inside a transaction,
 * and returns Unit when the update finishes.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateLongValueTask implements Callable {
    public final RefreshDataDao2 dao;
    public final long rowId;

    public UpdateLongValueTask(RefreshDataDao2 refreshDataDao2, long rowId) {
        this.dao = refreshDataDao2;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The acquired statement is handed back in finally after endTransaction, so it returns to
        // the DAO even when execution throws.
        SupportSQLiteStatement stmt = this.dao.__preparedStmt.acquire();
        stmt.bindLong(1, this.rowId);
        this.dao.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.__preparedStmt.release(stmt);
        }
    }
}
