package app.database;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts a whole list through one adapter call.
 */
public final class InsertListCallable implements Callable<Unit> {
    public final ConnectionDataDao dao;
    public final List list;

    public InsertListCallable(ConnectionDataDao connectionDataDao, List list) {
        this.dao = connectionDataDao;
        this.list = list;
    }

    @Override
    public Unit call() {
        // One transaction covers every row. If insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls all of them back.
        this.dao.database.beginTransaction();
        try {
            this.dao.userProfileInsertAdapter2.insert(this.list);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
