/*
 * Runs a query and returns the first column of its first row as a String, or null, then closes the
 * cursor and releases the query.
 */
package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Raw Callable; callers cast the result to String.
 */
public final class SingleStringQuery implements Callable {
    public final ChannelDatabaseAccess dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public SingleStringQuery(ChannelDatabaseAccess channelDatabaseAccess, androidx.room.RoomSQLiteQuery query) {
        this.dao = channelDatabaseAccess;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        String result;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Null comes back both when there are no rows and when the first column is NULL, so
            // callers cannot tell the two apart.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    result = null;
                } else {
                    result = cursor.getString(0);
                }
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
