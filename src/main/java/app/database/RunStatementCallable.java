/*
 * Runs the DaoSet's shared update statement with scheduleDay bound to its first placeholder,
 * inside a transaction on the DaoSet's database, and returns Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class RunStatementCallable implements Callable {
    public final String scheduleDay;
    public final DaoSet daoSet;

    public RunStatementCallable(DaoSet daoSet, String scheduleDay) {
        this.daoSet = daoSet;
        this.scheduleDay = scheduleDay;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement statement = this.daoSet.updateAdapter.acquire();
        String scheduleDay = this.scheduleDay;
        // A null day binds SQL NULL instead of going through bindString.
        if (scheduleDay == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, scheduleDay);
        }
        this.daoSet.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.daoSet.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The statement is released after the transaction ends, including on failure, so the
            // shared statement can be acquired again.
            this.daoSet.database.endTransaction();
            this.daoSet.updateAdapter.release(statement);
        }
    }
}
