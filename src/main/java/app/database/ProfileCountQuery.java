/*
 * Runs a prepared Room query through the database of a LiveChannelDao_Impl and returns the first
 * column of its first row as a Long, or 0 when no row comes back. The cursor is closed and the
 * statement released afterward, even on error.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ProfileCountQuery implements Callable {
    public final LiveChannelDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public ProfileCountQuery(LiveChannelDao_Impl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            Long result = 0L;
            if (cursor.moveToFirst()) {
                result = Long.valueOf(cursor.getLong(0));
            }
            // The raw Callable returns an Object, so callers must cast the result to Long
            // themselves.
            return result;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
