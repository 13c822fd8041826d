/*
 * Runs the owner's shared prepared statement with two long arguments inside one transaction and
 * returns Unit; the transaction commits only when the statement completes without throwing.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByTwoIdsCallable implements Callable {
    public final HistoryDao owner;

    public final long firstId;
    public final long secondId;

    public DeleteByTwoIdsCallable(HistoryDao historyDao, long first, long second) {
        owner = historyDao;
        firstId = first;
        secondId = second;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = owner.__preparedStmtOfDeleteAdapter.acquire();

        // firstId goes to placeholder 1 and secondId to placeholder 2, so the order must follow
        // the placeholders in the statement's SQL; swapping the constructor arguments swaps the
        // values bound.
        statement.bindLong(1, firstId);
        statement.bindLong(2, secondId);

        owner.database.beginTransaction();
        try {
            statement.executeUpdateDelete();

            owner.database.setTransactionSuccessful();

            return Unit.INSTANCE;
        } finally {
            // Runs even if executeUpdateDelete() throws, before the statement is released.
            owner.database.endTransaction();

            owner.__preparedStmtOfDeleteAdapter.release(statement);
        }
    }
}
