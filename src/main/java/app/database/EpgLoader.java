package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the query into a list of EPGModelDescription objects, one per row.
 */
public final class EpgLoader implements Callable {
    public final EpgDatabaseAccess dao;
    public final RoomSQLiteQuery query;

    public EpgLoader(EpgDatabaseAccess dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        ArrayList list;
        try {
            // The query must select all eight names below, or the lookup throws before any row is
            // read.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int programmeDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int programmeTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
            int programmeDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                String programmeDate = cursor.isNull(programmeDateColumn) ? null : cursor.getString(programmeDateColumn);
                // Times are read as longs with no null check. The date, title and description can
                // be null.
                long startTime = cursor.getLong(startTimeColumn);
                long endTime = cursor.getLong(endTimeColumn);
                String programmeTitle = cursor.isNull(programmeTitleColumn) ? null : cursor.getString(programmeTitleColumn);
                String programmeDesc = cursor.isNull(programmeDescColumn) ? null : cursor.getString(programmeDescColumn);
                list.add(new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc));
            }
            return list;
        } finally {
            // Closes the cursor and releases the query even on failure. The query cannot be reused
            // after this.
            cursor.close();
            query.release();
        }
    }
}
