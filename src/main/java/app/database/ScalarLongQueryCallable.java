/*
 * Runs a caller-bound query and returns the first column of its first row as a Long, closing the
 * cursor and releasing the query in finally.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ScalarLongQueryCallable implements Callable {
    public final ChannelDatabaseAccess database;
    public final RoomSQLiteQuery statement;

    public ScalarLongQueryCallable(ChannelDatabaseAccess channelDatabaseAccess, RoomSQLiteQuery query) {
        this.database = channelDatabaseAccess;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Reads by position, so whatever the query selects first is the value returned.
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // An empty result counts as zero
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
