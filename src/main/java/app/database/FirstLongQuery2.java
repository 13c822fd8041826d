/*
 * Runs a prepared Room query and returns the first column of its first row as a Long, then closes
 * the cursor and releases the query.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQuery2 implements Callable<Long> {
    public final VodDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public FirstLongQuery2(VodDao_Impl vodDao, RoomSQLiteQuery query) {
        this.dao = vodDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // An empty result gives 0, not null, so callers cannot tell "no row" apart from a
            // stored 0.
            return Long.valueOf(cursor.moveToFirst() ? cursor.getLong(0) : 0);
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
