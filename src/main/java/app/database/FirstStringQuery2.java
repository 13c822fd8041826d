/*
 * Runs one Room query through a ChannelDatabaseAccess object's database and returns the text in
 * column 0 of the first row, or null.
 */
package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstStringQuery2 implements Callable {
    public final ChannelDatabaseAccess database;

    public final androidx.room.RoomSQLiteQuery query;

    public FirstStringQuery2(final ChannelDatabaseAccess database, final androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false, null);
        try {
            final String _result;
            // Null is returned both when there are no rows and when the first row holds NULL, so a
            // caller cannot tell the two apart; with rows "a" then "b" the result is "a".
            if (_cursor.moveToFirst()) {
                final String _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(0);
                }
                _result = _tmp;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query released on every path, including when reading
            // throws.
            _cursor.close();
            this.query.release();
        }
    }
}
