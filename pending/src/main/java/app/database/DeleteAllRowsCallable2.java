package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllRowsCallable2 implements Callable {
    public final SeriesDaoImpl dao;

    public DeleteAllRowsCallable2(SeriesDaoImpl seriesDaoImpl) {
        this.dao = seriesDaoImpl;
    }

    @Override
    public final Object call() {
        // The work is done only on the statement taken from seriesUpdateAdapter.
        androidx.sqlite.db.j acquire = this.dao.seriesUpdateAdapter.b();
        this.dao.database.e();
        try {
            acquire.X1();
            // Q is reached only if X1 returns without throwing.
            this.dao.database.Q();
            return kotlin.Y0.a;
        } finally {
            // Both steps run on success and on failure, in this order.
            this.dao.database.k();
            this.dao.seriesUpdateAdapter.h(acquire);
        }
    }
}
