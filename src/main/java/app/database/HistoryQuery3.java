/*
 * Maps at most one row of a prepared query into a history model, or returns null when the query
 * yields no row. Column positions are resolved by name once, then the first row is read field by
 * field and passed to the model constructor. The cursor is closed and the query released in
 * finally before the result is returned.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryQuery3 implements Callable {
    public final HistoryDao dao;
    public final RoomSQLiteQuery query;

    public HistoryQuery3(HistoryDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        HistoryModel historyModel;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws when a named column is absent from the result, so a
            // query that does not select all sixteen columns fails before any row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int skipTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipTime");
            int progressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int timeStampAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampAt");
            int historyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentImageUrl");
            int lastWatchTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchTime");
            // Only the first row is read; a result of, say, three rows yields the model for row
            // one, and an empty result leads to null.
            if (cursor.moveToFirst()) {
                // uid, connectionId and localProfileId are read with getLong and no null check,
                // while every other column goes through isNull so that SQL NULL arrives as Java
                // null.
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                String contentUrl = cursor.isNull(contentUrlIndex) ? null : cursor.getString(contentUrlIndex);
                String skipTime = cursor.isNull(skipTimeIndex) ? null : cursor.getString(skipTimeIndex);
                // progress and lastWatchTime are boxed as Integer and Long so that a NULL column
                // stays null instead of becoming a number.
                Integer progress = cursor.isNull(progressIndex) ? null : Integer.valueOf(cursor.getInt(progressIndex));
                String timeStampAt = cursor.isNull(timeStampAtIndex) ? null : cursor.getString(timeStampAtIndex);
                String historyId = cursor.isNull(historyIdIndex) ? null : cursor.getString(historyIdIndex);
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String episode = cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex);
                String contentImageUrl = cursor.isNull(contentImageUrlIndex) ? null : cursor.getString(contentImageUrlIndex);
                // Arguments follow the same order as the column lookups above; lastWatchTime is
                // read inline as the final argument.
                historyModel = new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, cursor.isNull(lastWatchTimeIndex) ? null : Long.valueOf(cursor.getLong(lastWatchTimeIndex)));
            } else {
                historyModel = null;
            }
        } finally {
            cursor.close();
            this.query.release();
        }
        // The model is built only from values read before the cursor closed, so returning it after
        // finally is valid.
        return historyModel;
    }
}
