/*
 * Runs the DAO's shared update/delete statement once inside a transaction and returns Kotlin's
 * Unit.
 */
package app.database;

import java.util.concurrent.Callable;

public final class DeleteAllLiveChannelsCallable implements Callable {
    public final ConnectionDataDao dao;

    public DeleteAllLiveChannelsCallable(ConnectionDataDao connectionDataDao) {
        this.dao = connectionDataDao;
    }

    @Override
    public final Object call() {
        androidx.sqlite.db.SupportSQLiteStatement statement = this.dao.profileStatement.acquire();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            // The statement goes back to its shared holder only after the transaction has ended,
            // whether or not the delete threw.
            this.dao.profileStatement.release(statement);
        }
    }
}
