/*
 * Binds a nullable string, a connection id and a vod id to the DAO's shared clearAdapter
 * statement, then runs it inside a transaction and returns Unit. A failure rolls the change back.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateChannelWindowCallable implements Callable {
    public final VodDao_Impl dao;
    public final String value;
    public final long connectionId;
    public final long vodId;

    public UpdateChannelWindowCallable(VodDao_Impl vodDao, String value, long connectionId, long vodId) {
        this.dao = vodDao;
        this.value = value;
        this.connectionId = connectionId;
        this.vodId = vodId;
    }

    @Override
    public final Object call() {
        // Paired with the release in finally, so the shared statement goes back even if execution
        // throws.
        SupportSQLiteStatement statement = this.dao.clearAdapter.acquire();
        String value = this.value;
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
        // Positions 2 and 3 must match the order of the statement's placeholders.
        statement.bindLong(2, this.connectionId);
        statement.bindLong(3, this.vodId);
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.clearAdapter.release(statement);
        }
    }
}
