package app.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Y0;

/**
 * Inserts the whole list in one call.
 */
public final class InsertAllCallable implements Callable<Y0> {

    public final UserDataManageDao dao;

    public final List items;

    public InsertAllCallable(UserDataManageDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public Y0 call() {
        this.dao.database.e();
        try {
            this.dao.insertAdapter.j(this.items);
            // Reached only if the insert returns normally. If the insert throws, only the finally
            // call runs.
            this.dao.database.Q();
            return Y0.a;
        } finally {
            this.dao.database.k();
        }
    }
}
