/*
 * Runs a prepared Room query on the database held by a DaoRegistry and builds one ShortsDataModel
 * per row, returning them in cursor order as an ArrayList. The 25 column indices are found by name
 * before the loop. Inside the loop, the ids and the local profile id are read as primitive longs,
 * text and the numeric progress fields stay nullable, and the favorite flag becomes a nullable
 * Boolean. The cursor and query are released in a finally block on both success and failure.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ShortsDataQuery implements Callable {
    /**
     * Only its database field is used, as the RoomDatabase the query runs on.
     */
    public final DaoRegistry dao;
    /**
     * The query is prepared and bound by the caller. call() releases it into Room's pool, so each
     * instance runs once.
     */
    public final RoomSQLiteQuery statement;

    public ShortsDataQuery(DaoRegistry contentDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = contentDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // false skips copying the cursor into memory, and null gives no cancellation signal; the
        // statement's own SQL decides which rows come back and in what order.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // If any column name is absent, getColumnIndexOrThrow throws here, before any row is
            // built; the finally block still closes the cursor and releases the query.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
            int originalUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalURL");
            int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterURL");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int epNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int epPlotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
            int epPosterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
            int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int processIndex = CursorUtil.getColumnIndexOrThrow(cursor, "process");
            int watchIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watch");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "filePath");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int watchModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "watchMode");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // The capacity is set to the row count; with no rows the loop never runs and an empty
            // list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                // localProfileId is read as a primitive long with no null check, unlike the text
                // profileId above.
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String episodeId = cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex);
                String originalUrl = cursor.isNull(originalUrlIndex) ? null : cursor.getString(originalUrlIndex);
                String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String epName = cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex);
                String epPlot = cursor.isNull(epPlotIndex) ? null : cursor.getString(epPlotIndex);
                String epPoster = cursor.isNull(epPosterIndex) ? null : cursor.getString(epPosterIndex);
                String containerExtension = cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex);
                // process and watch are boxed Integers, so a SQL NULL stays null instead of
                // becoming a number.
                Integer process = cursor.isNull(processIndex) ? null : Integer.valueOf(cursor.getInt(processIndex));
                Integer watch = cursor.isNull(watchIndex) ? null : Integer.valueOf(cursor.getInt(watchIndex));
                Integer isFavoriteValue = cursor.isNull(isFavoriteIndex) ? null : Integer.valueOf(cursor.getInt(isFavoriteIndex));
                // The two steps keep three states: NULL gives null, 0 gives false, and any other
                // value, for example 1 or 3, gives true.
                Boolean isFavorite = isFavoriteValue == null ? null : Boolean.valueOf(isFavoriteValue.intValue() != 0);
                String filePath = cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                // watchMode is also a nullable Integer, while duration below stays text.
                Integer watchMode = cursor.isNull(watchModeIndex) ? null : Integer.valueOf(cursor.getInt(watchModeIndex));
                String duration = cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex);
                // All 25 values are passed by position, so the order must match the
                // ShortsDataModel constructor. Two swapped String arguments would still compile
                // and silently mix up fields.
                arrayList.add(new ShortsDataModel(uid, connectionId, playlistId, profileId, localProfileId, streamType, streamId, season, episodeId, originalUrl, posterUrl, name, description, epName, epPlot, epPoster, containerExtension, process, watch, isFavorite, filePath, categoryId, categoryName, watchMode, duration));
            }
            return arrayList;
        } finally {
            // Cleanup runs whether the mapping succeeded or threw: the cursor is closed first,
            // then the query goes back to Room's pool.
            cursor.close();
            this.statement.release();
        }
    }
}
