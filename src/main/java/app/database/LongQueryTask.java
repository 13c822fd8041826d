package app.database;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Returns the first column of the first row as a Long. An empty result gives 0, so callers cannot
 * tell no row from a stored 0.
 */
public final class LongQueryTask implements Callable {
    public final VodDao_Impl database;
    public final RoomSQLiteQuery statement;

    public LongQueryTask(VodDao_Impl vodDao, RoomSQLiteQuery roomQuery) {
        this.database = vodDao;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor query = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            return Long.valueOf(query.moveToFirst() ? query.getLong(0) : 0);
        } finally {
            query.close();
            this.statement.release();
        }
    }
}
