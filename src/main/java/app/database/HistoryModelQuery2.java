/*
 * Runs a prepared Room query against the history DAO's database and maps the first result row into
 * a HistoryModel, or returns null when the query yields no rows. Column positions are resolved by
 * name before any row is read, so the SELECT must expose all sixteen named columns. The finally
 * block closes the cursor and releases the query back to Room, so each instance serves a single
 * call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryModelQuery2 implements Callable {

    public final HistoryDao dao;
    /**
     * The bound query supplied by the caller. This callable releases it once the rows have been
     * read.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public HistoryModelQuery2(HistoryDao historyDao, androidx.room.RoomSQLiteQuery g0) {
        this.dao = historyDao;
        this.query = g0;
    }

    @Override
    public final Object call() {
        // Passing false asks DBUtil not to copy the cursor into memory, and null supplies no
        // cancellation signal, so this read cannot be cancelled through that path.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks the
            // name, so a SELECT missing any of these columns fails before mapping starts.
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
            // Only the first row is used and any further rows are ignored. uid, connectionId and
            // localProfileId are read as primitive longs, so a SQL NULL there becomes 0. Every
            // other column keeps NULL as Java null, which is why progress is boxed to Integer and
            // lastWatchTime to Long.
            HistoryModel historyModel = cursor.moveToFirst() ? new HistoryModel(
                    cursor.getLong(uidColumn),
                    cursor.getLong(connectionIdColumn),
                    cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn),
                    cursor.getLong(localProfileIdColumn),
                    cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn),
                    cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn),
                    cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn),
                    cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn),
                    cursor.isNull(skipTimeColumn) ? null : cursor.getString(skipTimeColumn),
                    cursor.isNull(progressColumn) ? null : Integer.valueOf(cursor.getInt(progressColumn)),
                    cursor.isNull(timeStampAtColumn) ? null : cursor.getString(timeStampAtColumn),
                    cursor.isNull(historyIdColumn) ? null : cursor.getString(historyIdColumn),
                    cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn),
                    cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn),
                    cursor.isNull(contentImageUrlColumn) ? null : cursor.getString(contentImageUrlColumn),
                    cursor.isNull(lastWatchTimeColumn) ? null : Long.valueOf(cursor.getLong(lastWatchTimeColumn))
            ) : null;

            return historyModel;
        } finally {
            // Both steps run even when a lookup or the mapping throws, so the cursor is not left
            // open and the query is returned to Room's pool.
            cursor.close();
            this.query.release();
        }
    }
}
