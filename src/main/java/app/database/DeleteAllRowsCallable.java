/*
 * Executes the statement shared by the DAO's deleteAdapter once, inside a database transaction,
 * and returns Unit as the Callable's result.
 */
package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable implements Callable {
    public final VodDao_Impl dao;

    public DeleteAllRowsCallable(VodDao_Impl vodDao) {
        this.dao = vodDao;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.dao.deleteAdapter.acquire();
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Q is reached only if executeUpdateDelete returns without throwing.
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // The transaction commits only when the success mark was set, so if
            // executeUpdateDelete threw, the change is rolled back before the statement goes back
            // to the adapter for reuse.
            this.dao.database.endTransaction();
            this.dao.deleteAdapter.release(acquire);
        }
    }
}
