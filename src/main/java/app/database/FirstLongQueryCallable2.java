/*
 * Runs a Room query through EpgDatabaseAccess and reduces its result to a single long, packaged as
 * a Callable.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQueryCallable2 implements Callable<Long> {
    public final EpgDatabaseAccess database;
    public final RoomSQLiteQuery statement;

    public FirstLongQueryCallable2(EpgDatabaseAccess epgDatabaseAccess, RoomSQLiteQuery query) {
        this.database = epgDatabaseAccess;
        this.statement = query;
    }

    // Returns the first column of the first row, or 0 when the result is empty.
    @Override // java.util.concurrent.Callable
    public final Long call() {
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : 0L;
        } finally {
            cursor.close();
            // The query is released only after the cursor is closed, and this runs whether reading
            // succeeds or throws.
            this.statement.release();
        }
    }
}
