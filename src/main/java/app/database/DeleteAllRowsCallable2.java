/*
 * Runs the series DAO's seriesUpdateAdapter statement once within a transaction and returns Unit,
 * following the same acquire, execute, commit and release sequence as the other row-changing
 * callables here.
 */
package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable2 implements Callable {
    public final SeriesDaoImpl dao;

    public DeleteAllRowsCallable2(SeriesDaoImpl seriesDaoImpl) {
        this.dao = seriesDaoImpl;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.seriesUpdateAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Q is reached only if executeUpdateDelete returns without throwing.
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction ends before the statement is released. If execution threw, no
            // success mark was set and the change is rolled back, and the finally block still
            // returns the statement to seriesUpdateAdapter.
            this.dao.database.endTransaction();
            this.dao.seriesUpdateAdapter.release(acquire);
        }
    }
}
