/*
 * Runs a prepared Room query and builds at most one HistoryModel from the first result row, or
 * returns null when the query has no rows. Column positions are resolved by name before the row is
 * read, then every field is passed to the constructor in its declared order. Closing the cursor
 * and releasing the query sit in a finally block, so they run whether reading succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryFetchCallable implements Callable {
    public final HistoryDao owner;

    public final RoomSQLiteQuery query;

    public HistoryFetchCallable(HistoryDao historyDao, RoomSQLiteQuery roomQuery) {
        owner = historyDao;
        query = roomQuery;
    }

    @Override
    public final Object call() {
        HistoryModel historyModel;
        // No copied cursor and no cancellation signal are requested.
        Cursor cursor = DBUtil.query(owner.database, query, false, null);

        try {
            // A missing column name throws here, before any row is read.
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
            // Only the first row is used; any further rows the query returns are ignored.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                // uid, connectionId and localProfileId are read as primitives, so a NULL stored
                // there arrives as 0 rather than null.
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                String contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                String skipTime = cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn);
                // Boxed only when present, so a NULL progress stays null instead of becoming 0;
                // lastWatchTime below follows the same rule.
                Integer progress = cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn));
                String timeStampAt = cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn);
                String historyId = cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn);
                String season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                String episode = cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn);
                String contentImageUrl = cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn);
                Long lastWatchTime = cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn));
                // The argument order must match the HistoryModel constructor; many neighbouring
                // parameters are Strings, so swapping fields such as season and episode would
                // still compile and silently mix values.
                historyModel = new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, lastWatchTime);
            } else {
                // No row gives null, which the caller has to check.
                historyModel = null;
            }
        } finally {
            cursor.close();

            // Returns the query to Room's pool, so the instance serves a single call.
            query.release();
        }

        return historyModel;
    }
}
