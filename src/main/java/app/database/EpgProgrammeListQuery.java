package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a prepared query and maps every row to an EPGModelDescription. It returns an empty list
 * when nothing matches.
 */
public final class EpgProgrammeListQuery implements Callable {
    public final EpgDatabaseAccess dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public EpgProgrammeListQuery(EpgDatabaseAccess epgDatabaseAccess, androidx.room.RoomSQLiteQuery query) {
        this.dao = epgDatabaseAccess;
        this.statement = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // If any of these columns is missing from the result, the lookup throws before the
            // loop starts.
            int indexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int indexOfEpgChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int indexOfProgrammeDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
            int indexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int indexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int indexOfProgrammeTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
            int indexOfProgrammeDesc = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(indexOfUid);
                long connectionId = cursor.getLong(indexOfConnectionId);
                String epgChannelId = cursor.isNull(indexOfEpgChannelId) ? null : cursor.getString(indexOfEpgChannelId);
                String programmeDate = cursor.isNull(indexOfProgrammeDate) ? null : cursor.getString(indexOfProgrammeDate);
                // startTime and endTime are read as longs with no null check, so they are expected
                // to be non-null. programmeDate, by contrast, stays a nullable string.
                long startTime = cursor.getLong(indexOfStartTime);
                long endTime = cursor.getLong(indexOfEndTime);
                String programmeTitle = cursor.isNull(indexOfProgrammeTitle) ? null : cursor.getString(indexOfProgrammeTitle);
                String programmeDesc = cursor.isNull(indexOfProgrammeDesc) ? null : cursor.getString(indexOfProgrammeDesc);
                // Rows are added in the order the cursor returns them. Any ordering must come from
                // the SQL.
                arrayList.add(new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc));
            }
            return arrayList;
        } finally {
            // Closing and releasing happen even when mapping throws. The released query must not
            // be run again.
            cursor.close();
            this.statement.release();
        }
    }
}
