/*
 * Runs a prepared Room query and turns at most one result row into a ReelModel. Column indices are
 * resolved by name, then only the first row is read, and every text column maps SQL NULL to null.
 * An empty result gives null instead of an exception. The cursor is closed and the query released
 * in finally, on success and on failure.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;

import java.util.concurrent.Callable;

/**
 * Callers get a single ReelModel or null, never a list.
 */
public final class ReelQueryCallable2 implements Callable<ReelModel> {

    public final DaoHolder dao;

    public final RoomSQLiteQuery query;

    public ReelQueryCallable2(DaoHolder dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public ReelModel call() {
        ReelModel reelModel;
        // maybeCopy is false and no cancellation signal is given, so the query reads directly from
        // the database.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All 21 indices are resolved before the row check. A missing column throws even when
            // the result has no rows.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int seasonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int categoryIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "categoryType");
            int posterUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
            int nameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int epNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int epPlotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
            int epPosterColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
            int plotColumn = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int contentExtensionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "contentExtension");
            int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            // Only the first row is read. For example, a query that matches three rows returns a
            // model of the first row in the cursor's order and ignores the other two.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                // connectionId and localProfileId are read with getLong and no isNull check,
                // unlike the text columns.
                long connectionId = cursor.getLong(connectionIdColumn);
                String playlistId = cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn);
                String profileId = cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn);
                long localProfileId = cursor.getLong(localProfileIdColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                String contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                // Season and episode are read as text, not as numbers.
                String season = cursor.isNull(seasonColumn) ? null : cursor.getString(seasonColumn);
                String episode = cursor.isNull(episodeColumn) ? null : cursor.getString(episodeColumn);
                String contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                String categoryType = cursor.isNull(categoryTypeColumn) ? null : cursor.getString(categoryTypeColumn);
                String posterUrl = cursor.isNull(posterUrlColumn) ? null : cursor.getString(posterUrlColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                String epName = cursor.isNull(epNameColumn) ? null : cursor.getString(epNameColumn);
                String epPlot = cursor.isNull(epPlotColumn) ? null : cursor.getString(epPlotColumn);
                String epPoster = cursor.isNull(epPosterColumn) ? null : cursor.getString(epPosterColumn);
                String plot = cursor.isNull(plotColumn) ? null : cursor.getString(plotColumn);
                String contentExtension = cursor.isNull(contentExtensionColumn) ? null : cursor.getString(contentExtensionColumn);
                String startTime = cursor.isNull(startTimeColumn) ? null : cursor.getString(startTimeColumn);
                String endTime = cursor.isNull(endTimeColumn) ? null : cursor.getString(endTimeColumn);
                // The arguments follow the same order as the columns are read, from uid through
                // endTime.
                reelModel = new ReelModel(uid, connectionId, playlistId, profileId, localProfileId, contentType,
                        contentId, season, episode, contentUrl, categoryId, categoryType, posterUrl, name, epName,
                        epPlot, epPoster, plot, contentExtension, startTime, endTime);
            } else {
                // No row gives null, so callers must check the result before using it.
                reelModel = null;
            }
        } finally {
            cursor.close();
            // Releasing the query hands it back to Room. Any later use of this callable's query is
            // invalid.
            this.query.release();
        }
        return reelModel;
    }
}
