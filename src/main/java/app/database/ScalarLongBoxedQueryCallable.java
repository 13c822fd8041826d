/*
 * Runs a caller-bound query and returns the first column of its first row as a Long, closing the
 * cursor and releasing the query afterwards.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ScalarLongBoxedQueryCallable implements Callable {
    public final LiveChannelDao_Impl database;
    public final RoomSQLiteQuery statement;

    public ScalarLongBoxedQueryCallable(LiveChannelDao_Impl liveChannelDao, RoomSQLiteQuery query) {
        this.database = liveChannelDao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // Column 0 is read by position, so the query's first selected expression must be the
        // number wanted.
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // An empty result counts as zero
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
