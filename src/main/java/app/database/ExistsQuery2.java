package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Reads the first column of the first row as a Boolean. The pooled query is released afterwards,
 * so each instance runs once.
 */
public final class ExistsQuery2 implements Callable {
    public final VodDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public ExistsQuery2(VodDao_Impl vodDao, androidx.room.RoomSQLiteQuery roomQuery) {
        this.dao = vodDao;
        this.query = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // No row counts as false; a NULL value reads as 0 and so as false as well
            return cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) != 0) : Boolean.FALSE;
        } finally {
            cursor.close();
            this.query.release();
        }
    }
}
