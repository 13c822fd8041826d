/*
 * Executes the registry's shortsDeleteStatement2 once within a transaction on the registry's
 * database, and returns Unit when the statement completes without throwing.
 */
package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable3 implements Callable {
    public final DaoRegistry registry;

    public DeleteAllRowsCallable3(DaoRegistry daoRegistry) {
        this.registry = daoRegistry;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.registry.shortsDeleteStatement2.acquire();
        this.registry.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Q is reached only if executeUpdateDelete returns without throwing.
            this.registry.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // This runs on success and on failure. Without the success mark the transaction rolls
            // back, and the acquired statement goes back to shortsDeleteStatement2 so that later
            // acquire calls can reuse it.
            this.registry.database.endTransaction();
            this.registry.shortsDeleteStatement2.release(acquire);
        }
    }
}
