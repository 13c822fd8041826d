package app.database;

import java.util.concurrent.Callable;

public final class DeleteByConnectionCallable implements Callable {
    public final VodDao dao;
    public final long connectionId;

    public DeleteByConnectionCallable(VodDao vodDao, long connectionId) {
        this.dao = vodDao;
        this.connectionId = connectionId;
    }

    @Override
    public Object call() {
        // connectionId is bound at position 1 of the statement from updateAdapter.b().
        androidx.sqlite.db.j statement = this.dao.updateAdapter.b();
        statement.G5(1, this.connectionId);
        this.dao.database.e();
        // Q() is reached only if X1() returns normally. The finally block runs on every exit and
        // hands the statement back through h().
        try {
            statement.X1();
            this.dao.database.Q();
            return kotlin.Y0.a;
        } finally {
            this.dao.database.k();
            this.dao.updateAdapter.h(statement);
        }
    }
}
