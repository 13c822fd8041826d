/*
 * Runs a prepared query and maps its first row to a HistoryModel, or returns null when no row
 * matches. Column positions are resolved by name before any row is read. The cursor and query are
 * released in finally, so each instance is single use.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

/**
 * Declared as a raw Callable; call() yields a HistoryModel or null, so callers must cast and
 * null-check.
 */
public final class HistoryModelQuery implements Callable {
    public final HistoryDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public HistoryModelQuery(HistoryDao historyDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = historyDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HistoryModel historyModel;
        // The cursor is read directly, not copied, and no cancellation signal is passed.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Every lookup throws if its column is missing, so the query must select all sixteen
            // columns named below.
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int profileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int playlistIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int contentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int skipTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "skipTime");
            int progressColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int timeStampAtColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "timeStampAt");
            int historyIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            int seasonColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentImageUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentImageUrl");
            int lastWatchTimeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchTime");
            // Only the first row is mapped and any further rows are ignored, so choosing the right
            // record is left to the query's own filter or ordering.
            if (cursor.moveToFirst()) {
                // uid, connectionId and localProfileId are read as primitive longs with no null
                // check. progress and lastWatchTime are boxed, so a NULL column stays null, and
                // every text column becomes null when NULL; season and episode are read as text
                // here.
                historyModel = new HistoryModel(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn), cursor.getLong(localProfileIdColumn), cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn), cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn), cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn), cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn), cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn), cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn)), cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn), cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn), cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn), cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn), cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn), cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn)));
            } else {
                historyModel = null;
            }
            return historyModel;
        } finally {
            // Runs on both the found and the empty path, and also when a column lookup throws.
            cursor.close();
            this.statement.release();
        }
    }
}
