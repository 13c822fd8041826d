/*
 * Deletes every LiveChannelModel row whose connectionId is absent from a given list of ids. It
 * builds the SQL with one placeholder per id, binds the ids in order and runs the delete inside a
 * transaction.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

public final class LiveChannelDeleteNotInConnections implements Callable {
    public final List<Long> connectionIds;

    public final LiveChannelDao_Impl owner;

    public LiveChannelDeleteNotInConnections(final LiveChannelDao_Impl owner, final List<Long> connectionIds) {
        this.owner = owner;
        this.connectionIds = connectionIds;
    }

    @Override
    public final Object call() {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM LiveChannelModel WHERE connectionId NOT IN (");
        final int _inputSize = connectionIds.size();
        // Adds one ? per id, separated by commas: ids [4, 9] give "DELETE FROM LiveChannelModel
        // WHERE connectionId NOT IN (?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = owner.database.compileStatement(_sql);
        int _argIndex = 1;
        // Each Long is unboxed into a long, so a null element throws NullPointerException before
        // the transaction begins. Parameter indexes start at 1, so 4 binds to 1 and 9 to 2.
        for (long _item : connectionIds) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        owner.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }
}
