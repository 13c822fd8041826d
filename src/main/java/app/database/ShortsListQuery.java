/*
 * Runs a prepared Room query and maps every result row into a ShortsDataModel, returning a list in
 * cursor order. Column indexes are resolved once by name. Each row is then read with isNull
 * checks, so text and integer columns can come back as null, and the favourite column becomes a
 * three-state Boolean. The cursor is closed and the query released in a finally block before the
 * list is returned.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ShortsListQuery implements Callable {
    public final DaoRegistry dao;
    public final RoomSQLiteQuery statement;

    public ShortsListQuery(DaoRegistry daoRegistry, RoomSQLiteQuery query) {
        this.dao = daoRegistry;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The cursor is not copied and no cancellation signal is passed. It stays open until the
        // finally block.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        ArrayList list;
        try {
            // Twenty-five columns are required. A missing one makes its lookup throw before any
            // row is read.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int seasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
            // The lookups use these exact strings, originalURL here and posterURL below, so a
            // rename in the query must be matched here.
            int originalUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "originalURL");
            int posterUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "posterURL");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int epNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int epPlotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
            int epPosterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
            int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int processColumn = CursorUtil.getColumnIndexOrThrow(cursor, "process");
            int watchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watch");
            int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int filePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int watchModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "watchMode");
            int durationColumn = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // The list is presized to the row count. No rows gives an empty list rather than null.
            list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row once in order.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                // localProfileId, like uid and connectionId, is read as a primitive long with no
                // isNull check.
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                String season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                String episodeId = cursor.isNull(episodeIdColumn) ? null : cursor.getString(episodeIdColumn);
                String originalUrl = cursor.isNull(originalUrlColumn) ? null : cursor.getString(originalUrlColumn);
                String posterUrl = cursor.isNull(posterUrlColumn) ? null : cursor.getString(posterUrlColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                String epName = cursor.isNull(epNameColumn) ? null : cursor.getString(epNameColumn);
                String epPlot = cursor.isNull(epPlotColumn) ? null : cursor.getString(epPlotColumn);
                String epPoster = cursor.isNull(epPosterColumn) ? null : cursor.getString(epPosterColumn);
                String containerExtension = cursor.isNull(containerExtensionColumn) ? null : cursor.getString(containerExtensionColumn);
                // process and watch are boxed Integers, so NULL is kept. A stored 40, for example,
                // becomes Integer 40.
                Integer process = cursor.isNull(processColumn) ? null : Integer.valueOf(cursor.getInt(processColumn));
                Integer watch = cursor.isNull(watchColumn) ? null : Integer.valueOf(cursor.getInt(watchColumn));
                // isFavorite is first read as a nullable integer so that NULL can be kept apart
                // from 0.
                Integer isFavoriteValue = cursor.isNull(isFavoriteColumn) ? null : Integer.valueOf(cursor.getInt(isFavoriteColumn));
                Boolean isFavorite;
                // The result has three states: NULL gives null, 0 gives false, and any other
                // value, such as 1 or 5, gives true.
                if (isFavoriteValue == null) {
                    isFavorite = null;
                } else {
                    isFavorite = isFavoriteValue.intValue() != 0;
                }
                String filePath = cursor.isNull(filePathColumn) ? null : cursor.getString(filePathColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                // watchMode is kept as a boxed Integer, so NULL stays null instead of becoming a
                // number.
                Integer watchMode = cursor.isNull(watchModeColumn) ? null : Integer.valueOf(cursor.getInt(watchModeColumn));
                String duration = cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn);
                // Arguments are positional and follow the same order as the reads above. The
                // constructor order must match it, or values land in the wrong fields.
                list.add(new ShortsDataModel(uid, connectionId, playlistId, profileId, localProfileId, streamType, streamId, season, episodeId, originalUrl, posterUrl, name, description, epName, epPlot, epPoster, containerExtension, process, watch, isFavorite, filePath, categoryId, categoryName, watchMode, duration));
            }
        } finally {
            // Cleanup runs even if a read throws. The exception then propagates and no list is
            // returned.
            cursor.close();
            this.statement.release();
        }
        return list;
    }
}
