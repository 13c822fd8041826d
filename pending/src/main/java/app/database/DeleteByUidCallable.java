package app.database;

import androidx.sqlite.db.j;

import java.util.concurrent.Callable;

import kotlin.Y0;

public final class DeleteByUidCallable implements Callable<Y0> {
    public final DaoRegistry dao;
    public final long uid;

    public DeleteByUidCallable(DaoRegistry dao, long uid) {
        this.dao = dao;
        this.uid = uid;
    }

    @Override
    public Y0 call() {
        // The uid is bound before the try block, so it is set before the statement runs.
        j statement = this.dao.statement.b();
        statement.G5(1, this.uid);
        this.dao.database.e();
        try {
            statement.X1();
            // Reached only if the delete succeeds. The finally block calls k() and then h() even
            // when the delete throws.
            this.dao.database.Q();
            return Y0.a;
        } finally {
            this.dao.database.k();
            this.dao.statement.h(statement);
        }
    }
}
