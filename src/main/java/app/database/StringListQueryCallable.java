/*
 * Runs the supplied query against the ConnectionDao's database and converts each row's first
 * column into a PSLoginType. The cursor is closed and the query released in finally, whether
 * conversion succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;
import com.dorvobex.purplesdk.sdknums.PSLoginType;

/**
 * Maps the first column of each result row through EnumConverters.toLoginType; the list keeps
 * cursor order.
 */
public final class StringListQueryCallable implements Callable<List<PSLoginType>> {
    public final ConnectionDao dao;
    public final RoomSQLiteQuery statement;

    public StringListQueryCallable(ConnectionDao connectionDao, RoomSQLiteQuery query) {
        this.dao = connectionDao;
        this.statement = query;
    }

    @Override
    public List<PSLoginType> call() {
        // This read uses no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            ArrayList<PSLoginType> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A NULL cell is handed to the converter as null rather than being skipped, so the
                // list always has one entry per row.
                String string = cursor.isNull(0) ? null : cursor.getString(0);
                // The getClass() call only forces a NullPointerException if enumConverters is null.
                this.dao.enumConverters.getClass();
                arrayList.add(EnumConverters.toLoginType(string));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
