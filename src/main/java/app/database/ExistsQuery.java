package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class ExistsQuery implements Callable {
    public final SeriesDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public ExistsQuery(SeriesDaoImpl seriesDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = seriesDaoImpl;
        this.statement = query;
    }

    /**
     * Reads the first column of the first row as a boolean, where any nonzero value is true. An
     * empty result gives FALSE instead of null, so callers always get a value.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean exists;
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            if (cursor.moveToFirst()) {
                exists = Boolean.valueOf(cursor.getInt(0) != 0);
            } else {
                exists = Boolean.FALSE;
            }
            return exists;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
