/*
 * Runs a prepared Room query against the database held by an EpgDatabaseAccess and maps the first
 * result row to an EPGModelDescription, or returns null when no row matches. Binding is done
 * elsewhere. call() resolves the column positions by name, builds the object from the first row,
 * and then closes the cursor and releases the query in a finally block. Because the query is
 * released, each instance can run only once.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.concurrent.Callable;

public final class EpgDescriptionQueryCallable implements Callable<EPGModelDescription> {
    public final EpgDatabaseAccess dao;
    public final androidx.room.RoomSQLiteQuery query;

    public EpgDescriptionQueryCallable(EpgDatabaseAccess dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public EPGModelDescription call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws when a column is absent, so the query must select all
            // eight columns named here.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int epgChannelIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int programmeDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
            int startTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int programmeTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
            int programmeDescIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
            // Only the first row is used, and any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // Text columns turn SQL NULL into a Java null, while the numeric columns above are
                // read with no null check.
                String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                String programmeDate = cursor.isNull(programmeDateIndex) ? null : cursor.getString(programmeDateIndex);
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                String programmeTitle = cursor.isNull(programmeTitleIndex) ? null : cursor.getString(programmeTitleIndex);
                String programmeDesc = cursor.isNull(programmeDescIndex) ? null : cursor.getString(programmeDescIndex);
                return new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc);
            }
            return null;
        } finally {
            cursor.close();
            // Releasing hands the query back to Room's shared pool, so it must not be used again
            // after this call.
            query.release();
        }
    }
}
