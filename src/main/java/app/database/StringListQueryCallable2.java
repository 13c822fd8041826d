/*
 * Runs a prepared Room query and collects the first column of every row as a string list. The
 * cursor is closed and the query released in finally.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class StringListQueryCallable2 implements Callable<List<? extends String>> {

    public final CategoryNameQueries dao;

    public final RoomSQLiteQuery query;

    public StringListQueryCallable2(CategoryNameQueries dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<? extends String> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        ArrayList<String> list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read. NULL values stay in the list as null entries, so the list
                // size always equals the row count.
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            this.query.release();
        }
        return list;
    }
}
