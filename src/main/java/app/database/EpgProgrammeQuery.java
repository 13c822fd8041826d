package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

/**
 * Loads the first programme row of the query as an EPGModelDescription. The query is released
 * after the first call, so each instance runs once.
 */
public final class EpgProgrammeQuery implements Callable {
    public final EpgDatabaseAccess dao;
    public final RoomSQLiteQuery statement;

    public EpgProgrammeQuery(EpgDatabaseAccess epgDatabaseAccess, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = epgDatabaseAccess;
        this.statement = roomSQLiteQuery;
    }

    /**
     * Returns null when the query yields no rows. Rows after the first are ignored.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase database = this.dao.database;
        RoomSQLiteQuery query = this.statement;
        String programmeDesc = null;
        Object channelEpgDescription = null;
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column positions are resolved before moving the cursor, so a missing column throws
            // IllegalArgumentException even when the result is empty.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int programmeDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int programmeTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
            int programmeDescIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String programmeDate = cursor.isNull(programmeDateIndex) ? null : cursor.getString(programmeDateIndex);
                // startTime and endTime are read as plain longs without a null check.
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                String programmeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                // programmeDesc stays null when the column holds SQL NULL, and that null is passed
                // to the constructor.
                if (!cursor.isNull(programmeDescIndex)) {
                    programmeDesc = cursor.getString(programmeDescIndex);
                    channelEpgDescription = programmeDesc;
                }
                channelEpgDescription = new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc);
            }
        } finally {
            // Runs even when reading throws. The released statement returns to Room's pool.
            cursor.close();
            this.statement.release();
        }
        return channelEpgDescription;
    }
}
