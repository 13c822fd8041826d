/*
 * Binds a single long id at position 1 of the ConnectionDao's deleteByUidStatement and executes it
 * inside a transaction, returning Unit.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DeleteByLongIdCallable implements Callable<Unit> {
    public final ConnectionDao dao;
    public final long id;

    public DeleteByLongIdCallable(ConnectionDao connectionDao, long id) {
        this.dao = connectionDao;
        this.id = id;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement acquire = this.dao.deleteByUidStatement.acquire();
        // Binding happens before beginTransaction, so a bind failure leaves no transaction open.
        acquire.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // The finally block ends the transaction and gives the statement back whether or not
            // the delete succeeded.
            this.dao.deleteByUidStatement.release(acquire);
        }
    }
}
