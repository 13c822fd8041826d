/*
 * Runs a prepared Room query through the database of a VodDao_Impl and returns the first column of
 * its first row as a Long, or 0 when the result is empty. Any other rows and columns are ignored.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class ProfileIdQuery implements Callable {
    public final VodDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public ProfileIdQuery(VodDao_Impl dao, androidx.room.RoomSQLiteQuery statement) {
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
            return result;
        } finally {
            // The statement is released on every exit, so one instance serves a single call.
            cursor.close();
            this.statement.release();
        }
    }
}
