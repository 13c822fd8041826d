package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TransactionUpdateCallable implements Callable {
    public final HistoryDao dao;

    public TransactionUpdateCallable(HistoryDao historyDao) {
        this.dao = historyDao;
    }

    @Override
    public final Object call() {
        // The statement is acquired before the transaction starts and released after it ends.
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfClearQuery.acquire();
        this.dao.database.beginTransaction();
        try {
            // setTransactionSuccessful() runs only if executeUpdateDelete() returns normally. An exception skips it and goes straight to
            // the finally block, where endTransaction() and release() still run.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.__preparedStmtOfClearQuery.release(statement);
        }
    }
}
