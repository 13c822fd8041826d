/*
 * Runs a prepared Room query and returns column 0 of the first row as a Long, or 0 when no row
 * comes back. The cursor is closed and the statement released in finally.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountQuery implements Callable {
    public final LiveChannelDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public CountQuery(LiveChannelDao_Impl dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
