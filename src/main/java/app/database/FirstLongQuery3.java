/*
 * Runs a prepared Room query against the series DAO's database and reduces its result to a single
 * Long. The cursor is closed and the query released afterwards, even when reading fails.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQuery3 implements Callable<Long> {
    public final SeriesDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public FirstLongQuery3(SeriesDaoImpl seriesDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = seriesDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // First column of the first row, or 0 when the result is empty
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
        } finally {
            cursor.close();
            // Release hands the RoomSQLiteQuery back to Room's pool, so this instance must not be
            // executed again.
            this.statement.release();
        }
    }
}
