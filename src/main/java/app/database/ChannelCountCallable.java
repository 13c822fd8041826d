package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/** Returns the first column of the first row as a long, or 0 when there is no row. */
public final class ChannelCountCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final SeriesDaoImpl dao;

    public ChannelCountCallable(SeriesDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // moveToFirst returns false on an empty result, giving 0L. Only the first column of
            // the first row is read.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        }
        finally {
            cursor.close();
            // Releasing the query makes this callable single-use.
            this.query.release();
        }
    }
}
