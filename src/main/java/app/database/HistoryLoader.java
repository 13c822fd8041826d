/*
 * Runs a prepared Room query through a HistoryDao's database and collects every result row into a
 * list of HistoryModel, one entry per row in cursor order. Column indexes are resolved by name
 * once, then each row is converted inside a loop. The cursor is closed and the query released in
 * finally, even when a read throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * This is a raw Callable, so the result comes back as Object holding an ArrayList of HistoryModel.
 */
public final class HistoryLoader implements Callable {
    public final RoomSQLiteQuery query;
    public final HistoryDao dao;

    public HistoryLoader(HistoryDao historyDao, RoomSQLiteQuery query) {
        this.dao = historyDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The cursor is not copied into memory and gets no cancellation signal, so it must be
        // closed, which the finally block does.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // A missing column name throws IllegalArgumentException here, before any row is
            // converted.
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
            // The list is sized from the row count up front. A query with no rows yields an empty
            // list, never null.
            ArrayList historyList = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row, starting
            // with the first.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                String contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                String skipTime = cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn);
                // progress is boxed so that a NULL cell stays null. The plain long columns above
                // are read without a null check, so they cannot be null.
                Integer progress = cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn));
                String timeStampAt = cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn);
                String historyId = cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn);
                String season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                String episode = cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn);
                String contentImageUrl = cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn);
                // lastWatchTime is read inline and boxed the same way as progress. The arguments
                // follow the HistoryModel constructor order.
                historyList.add(new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn))));
            }
            return historyList;
        } finally {
            cursor.close();
            // This hands the query back to Room's pool, so each loader instance is good for a
            // single call.
            this.query.release();
        }
    }
}
