package app.database;

import androidx.sqlite.db.j;

import java.util.concurrent.Callable;

import kotlin.Y0;

public final class ClearTableCallable6 implements Callable<Y0> {
    public final DaoSet dao;

    public ClearTableCallable6(DaoSet dao) {
        this.dao = dao;
    }

    @Override
    public Y0 call() {
        // The statement is fetched before try so that finally always has one to pass to h().
        j statement = this.dao.deleteAdapter.b();
        this.dao.database.e();
        try {
            statement.X1();
            // Reached only if execution succeeds. The finally block runs k() and then h() in
            // either case.
            this.dao.database.Q();
            return Y0.a;
        } finally {
            this.dao.database.k();
            this.dao.deleteAdapter.h(statement);
        }
    }
}
