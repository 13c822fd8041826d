/*
 * Runs a prepared Room query and returns the first column of the first row as a Long, falling back
 * to 0 when there are no rows.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class LongQueryCallable implements Callable<Long> {
    public final VodDao_Impl owner;

    public final RoomSQLiteQuery query;

    public LongQueryCallable(VodDao_Impl vodDao, RoomSQLiteQuery roomQuery) {
        owner = vodDao;
        query = roomQuery;
    }

    @Override
    public final Long call() {
        Long result;

        Cursor cursor = DBUtil.query(owner.database, query, false, null);
        try {
            // For a single row holding 42 the result is 42; an empty result gives 0, and a NULL
            // value also reads as 0 from getLong.
            result = cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();

            query.release();
        }
        return result;
    }
}
