/*
 * Reads at most one HistoryModel from a prepared Room query on the HistoryDao database, returning
 * null when the result is empty. All sixteen column positions are resolved by name first, so a
 * result missing any of them throws before a row is read. The first row's values are then read and
 * passed to the HistoryModel constructor in column order. The cursor is closed and the query
 * released in finally on every path.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryModelFirstQuery implements Callable<HistoryModel> {
    public final HistoryDao dao;
    public final RoomSQLiteQuery statement;

    public HistoryModelFirstQuery(HistoryDao historyDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = historyDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final HistoryModel call() {
        // false asks Room not to copy the cursor, and null passes no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        // Assigned on both branches of the row check, so it is always set before the return.
        HistoryModel historyModel;
        try {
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
            // moveToFirst fails on an empty result and takes the null branch; any rows after the
            // first are ignored.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                // uid, connectionId and localProfileId are read as plain longs with no null check,
                // unlike the text columns.
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                String contentUrl = cursor.isNull(contentUrlIndex) ? null : cursor.getString(contentUrlIndex);
                String skipTime = cursor.isNull(skipTimeIndex) ? null : cursor.getString(skipTimeIndex);
                // progress and lastWatchTime are boxed, so a SQL NULL stays distinct from a stored
                // 0.
                Integer progress = cursor.isNull(progressIndex) ? null : Integer.valueOf(cursor.getInt(progressIndex));
                String timeStampAt = cursor.isNull(timeStampAtIndex) ? null : cursor.getString(timeStampAtIndex);
                String historyId = cursor.isNull(historyIdIndex) ? null : cursor.getString(historyIdIndex);
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String episode = cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex);
                String contentImageUrl = cursor.isNull(contentImageUrlIndex) ? null : cursor.getString(contentImageUrlIndex);
                Long lastWatchTime = cursor.isNull(lastWatchTimeIndex) ? null : Long.valueOf(cursor.getLong(lastWatchTimeIndex));
                // Argument order must match the constructor's parameters. Swapping two String
                // columns here would still compile but would put values into the wrong fields.
                historyModel = new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, lastWatchTime);
            } else {
                historyModel = null;
            }
        } finally {
            cursor.close();
            this.statement.release();
        }
        return historyModel;
    }
}
