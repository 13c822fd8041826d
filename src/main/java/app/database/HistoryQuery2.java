/*
 * Runs a prepared Room query and maps its first row to a HistoryModel, or returns null when there
 * is no row. Column indexes are looked up once by name. Each value is then read with an isNull
 * check where the model field is nullable. The cursor and query are cleaned up in a finally block.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryQuery2 implements Callable {
    public final HistoryDao dao;
    public final RoomSQLiteQuery statement;

    public HistoryQuery2(HistoryDao historyDao, RoomSQLiteQuery query) {
        this.dao = historyDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        HistoryModel historyModel;
        // Passing false tells DBUtil not to copy the cursor, and null passes no cancellation
        // signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws if its column is missing from the result. A query that leaves out
            // any of these sixteen columns therefore fails before any row is read.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int contentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int skipTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "skipTime");
            int progressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int timeStampAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampAt");
            int historyIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            int seasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentImageUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentImageUrl");
            int lastWatchTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchTime");
            // Only the first row is read. Any further rows are ignored, and an empty result leaves
            // historyModel null.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                // Nullable text columns are checked with isNull first, so SQL NULL maps to a Java
                // null.
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                // uid, connectionId and localProfileId have no isNull check, so the model always
                // receives primitive values for them.
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                String contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                String skipTime = cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn);
                // progress is boxed so that NULL stays null. A stored 75, for example, becomes
                // Integer 75.
                Integer progress = cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn));
                String timeStampAt = cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn);
                String historyId = cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn);
                String season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                String episode = cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn);
                String contentImageUrl = cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn);
                // lastWatchTime follows the same boxed pattern with Long, keeping NULL distinct
                // from any stored number.
                Long lastWatchTime = cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn));
                // Arguments are positional, so their order must match the HistoryModel
                // constructor. Swapping two String columns would still compile but would fill the
                // wrong fields.
                historyModel = new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, lastWatchTime);
            } else {
                historyModel = null;
            }
            return historyModel;
        } finally {
            // This runs even when a column lookup throws. Once the RoomSQLiteQuery is released it
            // must not be used again, so each instance serves a single call.
            cursor.close();
            this.statement.release();
        }
    }
}
