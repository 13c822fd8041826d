package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class StatusUpdateCallable implements Callable<Unit> {
    public final DaoRegistry dao;
    public final long connectionId;
    public final Integer status;

    /**
     * The constructor takes status before connectionId. The binds place status at index 1 and
     * connectionId at index 2.
     */
    public StatusUpdateCallable(DaoRegistry dao, Integer status, long connectionId) {
        this.dao = dao;
        this.status = status;
        this.connectionId = connectionId;
    }

    @Override
    public Unit call() {
        SupportSQLiteStatement statement = dao.updateShortsProcessStatement.acquire();
        // A null status binds SQL NULL, which avoids unboxing a null Integer and throwing.
        if (status == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, status.intValue());
        }
        statement.bindLong(2, connectionId);
        dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // These calls run whether or not the calls in the try block throw.
            dao.database.endTransaction();
            dao.updateShortsProcessStatement.release(statement);
        }
    }
}
