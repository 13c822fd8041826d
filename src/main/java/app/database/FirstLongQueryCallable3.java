/*
 * Runs the given query on the series dao's database and returns the first column of the first row
 * as a Long, or 0 when the result has no rows.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQueryCallable3 implements Callable<Long> {
    public final SeriesDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FirstLongQueryCallable3(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery query) {
        this.dao = seriesDaoImpl;
        this.statement = query;
    }

    @Override
    public Long call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
        } finally {
            cursor.close();
            // The query is released back to Room's pool after the cursor closes.
            this.statement.release();
        }
    }
}
