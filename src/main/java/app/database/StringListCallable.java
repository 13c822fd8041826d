package app.database;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns the first column of every row as a string, in cursor order.
 */
public final class StringListCallable implements Callable<List<String>> {
    public final androidx.room.RoomSQLiteQuery statement;
    public final EpgDatabaseAccess epgDatabaseAccess;

    public StringListCallable(EpgDatabaseAccess epgDatabaseAccess, androidx.room.RoomSQLiteQuery statement) {
        this.epgDatabaseAccess = epgDatabaseAccess;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<String> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.epgDatabaseAccess.database, this.statement, false, null);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read, so any extra columns are ignored. A NULL gives a null
                // entry, so the list may hold nulls.
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            // The query is released here, so one instance answers one call.
            cursor.close();
            this.statement.release();
        }
    }
}
