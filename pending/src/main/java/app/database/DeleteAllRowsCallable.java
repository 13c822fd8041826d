package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable implements Callable {
    public final VodDao dao;

    public DeleteAllRowsCallable(VodDao vodDao) {
        this.dao = vodDao;
    }

    @Override
    public final Object call() {
        // The work is done only on the statement taken from deleteAdapter.
        androidx.sqlite.db.j acquire = this.dao.deleteAdapter.b();
        this.dao.database.e();
        try {
            acquire.X1();
            // Q is reached only if X1 returns without throwing.
            this.dao.database.Q();
            return kotlin.Y0.a;
        } finally {
            // Both steps run on success and on failure, in this order.
            this.dao.database.k();
            this.dao.deleteAdapter.h(acquire);
        }
    }
}
