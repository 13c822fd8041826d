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
        SupportSQLiteStatement statement = this.dao.__deletePreparedStmtOfUpdateHistoryMutedAT.b();
        this.dao.__db.e();
        try {
            // Q() runs only if X1() returns normally. An exception skips it and goes straight to
            // the finally block, where k() and h() still run.
            statement.X1();
            this.dao.__db.Q();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.__db.k();
            this.dao.__deletePreparedStmtOfUpdateHistoryMutedAT.h(statement);
        }
    }
}
