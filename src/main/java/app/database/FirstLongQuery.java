/*
 * Runs a Room query on the DAO's database and returns the first column of its first row as a Long,
 * closing the cursor and releasing the query afterwards.
 */
package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class FirstLongQuery implements Callable<Long> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final ConnectionDao dao;

    public FirstLongQuery(ConnectionDao dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Long call() {
        Cursor cursor;
        cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            long value;
            Long result;
            // An empty result yields 0, so a caller cannot tell "no rows" from a stored 0.
            if (cursor.moveToFirst()) {
                value = cursor.getLong(0);
                result = Long.valueOf(value);
            } else {
                result = Long.valueOf(0);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
