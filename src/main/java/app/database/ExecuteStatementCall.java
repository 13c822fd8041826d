package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs the pooled statement as it is, without binding any parameters.
 */
public final class ExecuteStatementCall implements Callable {

    public final ReelRepository dao;

    public ExecuteStatementCall(ReelRepository reelRepository) {
        this.dao = reelRepository;
    }

    @Override
    public final Object call() {
        // The statement returns to the pool in finally, after endTransaction(), even when executeUpdateDelete() throws. setTransactionSuccessful() runs
        // only if executeUpdateDelete() returns normally.
        SupportSQLiteStatement acquire = this.dao.statementPool.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.statementPool.release(acquire);
        }
    }
}
