package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable3 implements Callable {
    public final DaoRegistry registry;

    public DeleteAllRowsCallable3(DaoRegistry daoRegistry) {
        this.registry = daoRegistry;
    }

    @Override
    public final Object call() {
        // The work is done only on the statement taken from clearStatement.
        androidx.sqlite.db.j acquire = this.registry.clearStatement.b();
        this.registry.database.e();
        try {
            acquire.X1();
            // Q is reached only if X1 returns without throwing.
            this.registry.database.Q();
            return kotlin.Y0.a;
        } finally {
            // Both steps run on success and on failure, in this order.
            this.registry.database.k();
            this.registry.clearStatement.h(acquire);
        }
    }
}
