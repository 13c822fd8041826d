package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

/**
 * Returns column 0 of the first row as a Long.
 */
public final class FirstLongCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final SeriesDaoImpl dao;

    public FirstLongCallable(SeriesDaoImpl seriesDao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = seriesDao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        Long value;
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                value = Long.valueOf(cursor.getLong(0));
            } else {
                // With no rows the result is 0, so it cannot be told apart from a stored 0.
                value = 0L;
            }
            return value;
        } finally {
            // Runs on every exit.
            cursor.close();
            this.statement.release();
        }
    }
}
