/*
 * Binds a row id to the DAO's shared delete-by-connection statement and runs it in a transaction,
 * then returns the statement to its pool.
 */
package app.database;

import java.util.concurrent.Callable;

public final class RowIdDeleteAllTask implements Callable {
    public final LiveChannelDao_Impl dao;
    public final long rowId;

    public RowIdDeleteAllTask(LiveChannelDao_Impl liveChannelDao, long rowId) {
        this.dao = liveChannelDao;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.deleteByConnectionStatement.acquire();
        statement.bindLong(1, this.rowId);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // Released only after the transaction ends, so the shared statement is free again for
            // other callers whether the delete succeeded or threw.
            this.dao.deleteByConnectionStatement.release(statement);
        }
    }
}
