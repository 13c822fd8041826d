package app.database;

import java.util.concurrent.Callable;

public final class DeleteByConnectionCallable implements Callable {
    public final VodDao_Impl dao;
    public final long connectionId;

    public DeleteByConnectionCallable(VodDao_Impl vodDao, long connectionId) {
        this.dao = vodDao;
        this.connectionId = connectionId;
    }

    @Override
    public Object call() {
        // connectionId is bound at position 1 of the statement from updateAdapter.acquire().
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.updateAdapter.acquire();
        statement.bindLong(1, this.connectionId);
        this.dao.database.beginTransaction();
        // setTransactionSuccessful() is reached only if executeUpdateDelete() returns normally. The finally block runs on every exit and
        // hands the statement back through release().
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.updateAdapter.release(statement);
        }
    }
}
