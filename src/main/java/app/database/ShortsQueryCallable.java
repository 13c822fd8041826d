/*
 * Runs a Room query through DaoRegistry and turns each result row into a ShortsDataModel, covering
 * the same columns that ShortsInsertAdapter writes. Column indexes are found by name once, then
 * reused for every row. The cursor and the query are freed in finally, so they are released even
 * if mapping throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShortsQueryCallable implements Callable<List<? extends ShortsDataModel>> {
    public final DaoRegistry database;
    public final RoomSQLiteQuery statement;

    public ShortsQueryCallable(DaoRegistry daoRegistry, RoomSQLiteQuery query) {
        this.database = daoRegistry;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final List<? extends ShortsDataModel> call() {
        Cursor cursor = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // Looking columns up by name lets the SELECT order them freely, but any missing column
            // makes getColumnIndexOrThrow throw before a single row is read.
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
            // Presizing from getCount gives an empty list, not null, when nothing matches.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only uid, connectionId and localProfileId are read without an isNull check.
                // Every other column keeps SQL NULL as Java null, so the nullable Integer and
                // Boolean fields come back as they were stored. isFavorite is true for any
                // non-zero value: 1 written by ShortsInsertAdapter gives TRUE and 0 gives FALSE.
                arrayList.add(new ShortsDataModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex), cursor.getLong(localProfileIdIndex), cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex), cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex), cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex), cursor.isNull(episodeIdIndex) ? null : cursor.getString(episodeIdIndex), cursor.isNull(originalUrlIndex) ? null : cursor.getString(originalUrlIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex), cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex), cursor.isNull(epPlotIndex) ? null : cursor.getString(epPlotIndex), cursor.isNull(epPosterIndex) ? null : cursor.getString(epPosterIndex), cursor.isNull(containerExtensionIndex) ? null : cursor.getString(containerExtensionIndex), cursor.isNull(processIndex) ? null : Integer.valueOf(cursor.getInt(processIndex)), cursor.isNull(watchIndex) ? null : Integer.valueOf(cursor.getInt(watchIndex)), cursor.isNull(isFavoriteIndex) ? null : Boolean.valueOf(cursor.getInt(isFavoriteIndex) != 0), cursor.isNull(filePathIndex) ? null : cursor.getString(filePathIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex), cursor.isNull(watchModeIndex) ? null : Integer.valueOf(cursor.getInt(watchModeIndex)), cursor.isNull(durationIndex) ? null : cursor.getString(durationIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query is released after the cursor is closed, on both the normal path and the
            // exception path.
            this.statement.release();
        }
    }
}
