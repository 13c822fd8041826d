/*
 * Runs a prepared Room query through the DaoRegistry's database and converts each row into a
 * ShortsDataModel, returning the models as a list. Indexes for the 25 expected columns are looked
 * up by name once. Each row is then read into locals, except the last five columns, which are read
 * inline inside the constructor call. Nullable integer columns become Integer objects so SQL NULL
 * survives as null, and the cursor and query are freed in a finally block.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ShortsQuery implements Callable<java.util.List<ShortsDataModel>> {
    /**
     * Provides the database the query runs on.
     */
    public final DaoRegistry dao;
    public final RoomSQLiteQuery statement;

    public ShortsQuery(DaoRegistry shortsDao, RoomSQLiteQuery statement) {
        this.dao = shortsDao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public final java.util.List<ShortsDataModel> call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException for any column the query does
            // not select, so all 25 names must be present.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int streamTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int streamIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int seasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episodeId");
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
            // Presized from the row count; with no rows the loop is skipped and an empty list is
            // returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                long connectionId = cursor.getLong(connectionIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                // localProfileId, like uid and connectionId, is read as a plain long with no null
                // check.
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
                // process, watch and isFavorite use Integer rather than int so a NULL column stays
                // null instead of becoming 0.
                Integer process = cursor.isNull(processColumn) ? null : Integer.valueOf(cursor.getInt(processColumn));
                Integer watch = cursor.isNull(watchColumn) ? null : Integer.valueOf(cursor.getInt(watchColumn));
                Integer isFavorite = cursor.isNull(isFavoriteColumn) ? null : Integer.valueOf(cursor.getInt(isFavoriteColumn));
                // isFavorite becomes a three-state Boolean: null stays null, 0 gives false, and
                // any other value, for example 1 or 3, gives true. The remaining five values are
                // read inline in argument order. watchMode is kept as a nullable Integer, while
                // the other four are text.
                arrayList.add(new ShortsDataModel(uid, connectionId, playlistId, profileId, localProfileId, streamType, streamId, season, episodeId, originalUrl, posterUrl, name, description, epName, epPlot, epPoster, containerExtension, process, watch, isFavorite != null ? Boolean.valueOf(isFavorite.intValue() != 0) : null, cursor.isNull(filePathColumn) ? null : cursor.getString(filePathColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn), cursor.isNull(watchModeColumn) ? null : Integer.valueOf(cursor.getInt(watchModeColumn)), cursor.isNull(durationColumn) ? null : cursor.getString(durationColumn)));
            }
            return arrayList;
        } finally {
            // Closes the cursor and then releases the statement, even when a lookup or the
            // constructor throws.
            cursor.close();
            this.statement.release();
        }
    }
}
