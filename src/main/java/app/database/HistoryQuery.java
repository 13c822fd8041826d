/*
 * Runs a prepared Room query on the owning DAO's database and builds a HistoryModel from the first
 * result row, or gives null for an empty result. Column indexes are resolved by name before any
 * row is read. The cursor and the query are released in a finally block, so each instance serves
 * one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

/**
 * Raw Callable: call() returns Object, so callers must cast the result to HistoryModel.
 */
public final class HistoryQuery implements Callable {
    public final HistoryDao owner;
    public final RoomSQLiteQuery query;

    public HistoryQuery(HistoryDao owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        HistoryModel result = null;
        // Declared ahead of the try but only assigned and used inside the row branch.
        String profileId;
        String playlistId;
        Integer progress;
        String contentId;
        String contentType;
        String contentUrl;
        String skipTime;
        String timeStampAt;
        String historyId;
        String season;
        String episode;
        String contentImageUrl;
        Long lastWatchTime;
        // The cursor comes straight from DBUtil with no copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.owner.database, query, false, null);

        try {
            // A result set missing any of these columns throws IllegalArgumentException here,
            // before moveToFirst, even when it is empty.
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

            // Only the first row is mapped; extra rows are skipped.
            if (cursor.moveToFirst()) {
                // uid, connectionId and localProfileId are primitives and are read without a null
                // check.
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                long localProfileId = cursor.getLong(localProfileIdColumn);
                playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                skipTime = cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn);
                // progress is boxed so an SQL NULL stays null instead of becoming a number;
                // lastWatchTime below does the same with Long.
                progress = cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn));
                timeStampAt = cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn);
                historyId = cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn);
                season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                episode = cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn);
                contentImageUrl = cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn);
                lastWatchTime = cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn));
                // Arguments are positional and must keep the HistoryModel constructor order.
                result = new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, lastWatchTime);
            }
            return result;
        } finally {
            // Runs on success and on exception, so the cursor is closed and the query returned to
            // Room's pool either way.
            cursor.close();
            query.release();
        }
    }
}
