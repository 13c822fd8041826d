/*
 * Runs a prepared query on the DAO's database and returns the first column of the first row as an
 * Integer. Any further rows or columns are ignored.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstIntQuery implements Callable {
    public final ChannelDatabaseAccess dao;
    public final RoomSQLiteQuery query;

    public FirstIntQuery(ChannelDatabaseAccess dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Defaults to 0 when the query returns no row.
            return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
        } finally {
            cursor.close();
            // Releasing the RoomSQLiteQuery returns it to Room's query pool, so it must not be
            // used again after this runs; the cursor is closed first.
            this.query.release();
        }
    }
}
