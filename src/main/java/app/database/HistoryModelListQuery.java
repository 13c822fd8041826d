/*
 * Maps every row of a prepared Room query on the HistoryDao database to a HistoryModel and returns
 * them as an ArrayList in cursor order. An empty result gives an empty list, not null. Column
 * positions are resolved by name once, before the loop, and reused for each row. The cursor is
 * closed and the query released in finally, even if a lookup or a row read throws.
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
 * Declared as a raw Callable, so callers receive the list as Object and must cast it.
 */
public final class HistoryModelListQuery implements Callable {
    public final HistoryDao dao;
    public final RoomSQLiteQuery statement;

    public HistoryModelListQuery(HistoryDao historyDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = historyDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        // A raw list holding HistoryModel elements, assigned inside try and returned only after
        // the finally block has released everything.
        ArrayList arrayList;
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
            // Sized to the row count, so a 12-row result starts with capacity for 12 entries.
            arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // Nullable text columns turn SQL NULL into Java null through isNull; the three id
                // columns read as longs have no such check.
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                String contentUrl = cursor.isNull(contentUrlIndex) ? null : cursor.getString(contentUrlIndex);
                String skipTime = cursor.isNull(skipTimeIndex) ? null : cursor.getString(skipTimeIndex);
                // A boxed Integer keeps a NULL progress distinct from 0.
                Integer progress = cursor.isNull(progressIndex) ? null : Integer.valueOf(cursor.getInt(progressIndex));
                String timeStampAt = cursor.isNull(timeStampAtIndex) ? null : cursor.getString(timeStampAtIndex);
                String historyId = cursor.isNull(historyIdIndex) ? null : cursor.getString(historyIdIndex);
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String episode = cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex);
                String contentImageUrl = cursor.isNull(contentImageUrlIndex) ? null : cursor.getString(contentImageUrlIndex);
                Long lastWatchTime = cursor.isNull(lastWatchTimeIndex) ? null : Long.valueOf(cursor.getLong(lastWatchTimeIndex));
                // Constructor arguments follow the column lookups in the same order. A mismatch
                // between two String columns would compile and silently swap their values.
                arrayList.add(new HistoryModel(uid, connectionId, profileId, localProfileId, playlistId, contentId, contentType, contentUrl, skipTime, progress, timeStampAt, historyId, season, episode, contentImageUrl, lastWatchTime));
            }
        } finally {
            cursor.close();
            this.statement.release();
        }
        return arrayList;
    }
}
