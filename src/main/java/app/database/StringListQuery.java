package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Collects column 0 of every row as a string.
 */
public final class StringListQuery implements Callable {
    public final LiveChannelDao_Impl dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public StringListQuery(LiveChannelDao_Impl liveChannelDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = liveChannelDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // NULL cells are kept as null entries, so the list size always equals the row
                // count.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // Runs whether or not the loop throws, returning the statement to Room.
            cursor.close();
            this.statement.release();
        }
    }
}
