package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of a Room query to a ShortsDataModel, reading back the same columns
 * ShortsInsertAdapter writes.
 */
public final class ShortsQueryCallable implements Callable<List<? extends ShortsDataModel>> {
    public final DaoRegistry database;
    public final RoomSQLiteQuery statement;

    public ShortsQueryCallable(DaoRegistry daoRegistry, RoomSQLiteQuery query) {
        this.database = daoRegistry;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends ShortsDataModel> call() {
        // The finally block closes the cursor and releases the query on every exit, including a
        // throw while mapping rows.
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            int uidIndex = CursorUtil.e(cursor, "uid");
            int connectionIdIndex = CursorUtil.e(cursor, "connectionId");
            int playlistIdIndex = CursorUtil.e(cursor, "playlistId");
            int profileIdIndex = CursorUtil.e(cursor, "profileId");
            int localProfileIdIndex = CursorUtil.e(cursor, "localProfileId");
            int streamTypeIndex = CursorUtil.e(cursor, "streamType");
            int streamIdIndex = CursorUtil.e(cursor, "streamId");
            int seasonIndex = CursorUtil.e(cursor, "season");
            int episodeIdIndex = CursorUtil.e(cursor, "episodeId");
            int originalUrlIndex = CursorUtil.e(cursor, "originalURL");
            int posterUrlIndex = CursorUtil.e(cursor, "posterURL");
            int nameIndex = CursorUtil.e(cursor, "name");
            int descriptionIndex = CursorUtil.e(cursor, "description");
            int epNameIndex = CursorUtil.e(cursor, "epName");
            int epPlotIndex = CursorUtil.e(cursor, "epPlot");
            int epPosterIndex = CursorUtil.e(cursor, "epPoster");
            int containerExtensionIndex = CursorUtil.e(cursor, "containerExtension");
            int processIndex = CursorUtil.e(cursor, "process");
            int watchIndex = CursorUtil.e(cursor, "watch");
            int isFavoriteIndex = CursorUtil.e(cursor, "isFavorite");
            int filePathIndex = CursorUtil.e(cursor, "filePath");
            int categoryIdIndex = CursorUtil.e(cursor, "categoryId");
            int categoryNameIndex = CursorUtil.e(cursor, "categoryName");
            int watchModeIndex = CursorUtil.e(cursor, "watchMode");
            int durationIndex = CursorUtil.e(cursor, "duration");
            // Sized to the row count. A query with no rows returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in ShortsDataModel constructor order. uid, connectionId and
                // localProfileId are read directly. Every other column is checked with isNull
                // first, so a stored NULL stays null instead of becoming 0. isFavorite turns any
                // nonzero integer into true, matching the 1 or 0 written on insert.
                arrayList.add(new ShortsDataModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex), cursor.getLong(localProfileIdIndex), cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex), cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex), cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex), cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex), cursor.isNull(originalUrlIndex) ? null : cursor.getString(originalUrlIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex), cursor.isNull(epPlotIndex) ? null : cursor.getString(epPlotIndex), cursor.isNull(epPosterIndex) ? null : cursor.getString(epPosterIndex), cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex), cursor.isNull(processIndex) ? null : Integer.valueOf(cursor.getInt(processIndex)), cursor.isNull(watchIndex) ? null : Integer.valueOf(cursor.getInt(watchIndex)), cursor.isNull(isFavoriteIndex) ? null : Boolean.valueOf(cursor.getInt(isFavoriteIndex) != 0), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex), cursor.isNull(watchModeIndex) ? null : Integer.valueOf(cursor.getInt(watchModeIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
