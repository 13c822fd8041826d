/*
 * Runs a prepared Room query through the database of a HistoryDao and maps every result row into a
 * HistoryModel, in cursor order. Column indexes are found by name first. Each row is then read
 * into locals and passed to the model's constructor. The cursor is closed and the statement
 * released in a finally block, which makes each instance good for one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class HistoryListQuery implements Callable<java.util.List<HistoryModel>> {
    public final HistoryDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public HistoryListQuery(HistoryDao dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final java.util.List<HistoryModel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Several local names differ from the columns they index. For example, protestName
            // holds the index of progress and isAdult holds that of contentImageUrl. The string
            // passed to getColumnIndexOrThrow is what decides which column is read.
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int conn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int profiles = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int local = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int playList = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int playListId = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentType = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentUrl = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int currentTime = CursorUtil.getColumnIndexOrThrow(cursor, "skipTime");
            int protestName = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int format = CursorUtil.getColumnIndexOrThrow(cursor, "timeStampAt");
            int epgId = CursorUtil.getColumnIndexOrThrow(cursor, "historyId");
            int season = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episode = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int isAdult = CursorUtil.getColumnIndexOrThrow(cursor, "contentImageUrl");
            int lastModify = CursorUtil.getColumnIndexOrThrow(cursor, "lastWatchTime");
            // An empty result skips the loop and returns an empty list sized for zero.
            ArrayList<HistoryModel> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(uid);
                long connectionId = cursor.getLong(conn);
                String profileId = cursor.isNull(profiles) ? null : cursor.getString(profiles);
                // localProfileId, like uid and connectionId, is read as a long with no NULL check,
                // while the other id columns are nullable text.
                long localId = cursor.getLong(local);
                String playlistId = cursor.isNull(playList) ? null : cursor.getString(playList);
                String contentId = cursor.isNull(playListId) ? null : cursor.getString(playListId);
                String type = cursor.isNull(contentType) ? null : cursor.getString(contentType);
                String url = cursor.isNull(contentUrl) ? null : cursor.getString(contentUrl);
                String condition = cursor.isNull(currentTime) ? null : cursor.getString(currentTime);
                // progress is kept as a nullable Integer, so a NULL gives null rather than 0 and
                // the model receives no value instead of zero progress.
                Integer name = cursor.isNull(protestName) ? null : Integer.valueOf(cursor.getInt(protestName));
                String protestId = cursor.isNull(format) ? null : cursor.getString(format);
                String historyId = cursor.isNull(epgId) ? null : cursor.getString(epgId);
                String seasonNumber = cursor.isNull(season) ? null : cursor.getString(season);
                String episodeNumber = cursor.isNull(episode) ? null : cursor.getString(episode);
                String imageUrl = cursor.isNull(isAdult) ? null : cursor.getString(isAdult);
                // lastWatchTime uses the same NULL-aware pattern with a Long. It starts as null
                // and is filled only when the column holds a value, so a stored 0 gives 0 but a
                // NULL gives null.
                Long lastWatched = null;
                if (!cursor.isNull(lastModify)) {
                    lastWatched = Long.valueOf(cursor.getLong(lastModify));
                }

                // The arguments follow the model's parameter order. skipTime is passed as text,
                // and timeStampAt is passed as text under the local protestId.
                models.add(new HistoryModel(id, connectionId, profileId, localId, playlistId, contentId, type, url, condition, name, protestId, historyId, seasonNumber, episodeNumber, imageUrl, lastWatched));
            }
            return models;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
