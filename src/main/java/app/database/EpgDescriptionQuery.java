package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Runs the prepared query once and maps each row to an EPGModelDescription. The query is released
 * afterwards, so an instance cannot be reused.
 */
public final class EpgDescriptionQuery implements Callable {
    public final EpgDatabaseAccess dao;
    public final RoomSQLiteQuery statement;

    public EpgDescriptionQuery(EpgDatabaseAccess epgDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = epgDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Throws if the query does not select one of these columns. The cursor is still closed
            // in finally.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int programmeDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int programmeTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
            int programmeDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
            // An empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String programmeDate = cursor.isNull(programmeDateIndex) ? null : cursor.getString(programmeDateIndex);
                // Times are read without a null check, so an SQL NULL becomes 0.
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                String programmeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                String programmeDesc = cursor.isNull(programmeDescIndex) ? null : cursor.getString(programmeDescIndex);
                // Positional arguments must follow the EPGModelDescription constructor order. The
                // two long times and the string fields could be swapped without a compile error.
                arrayList.add(new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc));
            }
            return arrayList;
        } finally {
            // Closed and released even when mapping throws.
            cursor.close();
            this.statement.release();
        }
    }
}
