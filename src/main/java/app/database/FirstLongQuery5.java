/*
 * Runs a caller-supplied Room query and turns the first column of its first row into a Long, then
 * closes the cursor and hands the query back to Room.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQuery5 implements Callable<Long> {
    public final VodDao_Impl owner;

    public final RoomSQLiteQuery statement;

    public FirstLongQuery5(final VodDao_Impl owner, final RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Long call() {
        final Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
        try {
            final Long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // An empty result yields 0 rather than null, so a caller can't tell "no row" from
                // a stored 0.
                _result = (long) 0;
            }
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }
}
