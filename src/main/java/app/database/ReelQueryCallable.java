/*
 * Maps every row of a prepared Room query into a ReelModel and returns them as a list. The
 * DaoHolder supplies only the database the query runs on. call() resolves the column indexes by
 * name, reads each row, and in a finally block closes the cursor and releases the query, so one
 * instance serves one call. Most columns are text; only uid, connectionId and localProfileId are
 * read as numbers.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the query and reads every row into a {@link ReelModel}. */
public final class ReelQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    /**
     * Passed in as sortOrderDao by the constructor; only its database field is read.
     */
    public final DaoHolder dao;

    public ReelQueryCallable(DaoHolder sortOrderDao, RoomSQLiteQuery query) {
        this.dao = sortOrderDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // With maybeCopy false the cursor is read directly rather than copied first, and null
        // means the query cannot be cancelled through a signal.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // All 21 indexes are looked up before the loop; a column the query does not return
            // makes getColumnIndexOrThrow throw, and no partial list is returned.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int seasonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categoryType");
            int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int epNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int epPlotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
            int epPosterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
            int plotIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int contentExtensionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "contentExtension");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            // Sized from getCount; an empty result yields an empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                // localProfileId is a number while profileId is text, and neither numeric read
                // checks for NULL.
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                // season and episode are kept as text, so if a column holds the integer 3,
                // getString hands ReelModel the string "3".
                String season = cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex);
                String episode = cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex);
                String contentUrl = cursor.isNull(contentUrlIndex) ? null : cursor.getString(contentUrlIndex);
                String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                String categoryType = cursor.isNull(categoryTypeIndex) ? null : cursor.getString(categoryTypeIndex);
                String posterUrl = cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String epName = cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex);
                String epPlot = cursor.isNull(epPlotIndex) ? null : cursor.getString(epPlotIndex);
                String epPoster = cursor.isNull(epPosterIndex) ? null : cursor.getString(epPosterIndex);
                String plot = cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex);
                String contentExtension = cursor.isNull(contentExtensionIndex) ? null : cursor.getString(contentExtensionIndex);
                // startTime and endTime are read as nullable strings here, unlike the long times
                // read in RecordingScheduleQueryCallable.
                String startTime = cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex);
                String endTime = cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex);
                // The 21 values go to the ReelModel constructor by position; with so many String
                // parameters in a row, a reordering would compile and misplace fields.
                result.add(new ReelModel(uid, connectionId, playlistId, profileId, localProfileId, contentType, contentId, season, episode, contentUrl, categoryId, categoryType, posterUrl, name, epName, epPlot, epPoster, plot, contentExtension, startTime, endTime));
            }
            return result;
        } finally {
            cursor.close();
            // Runs after close on both the return path and the exception path, giving the query
            // back to Room's pool.
            this.query.release();
        }
    }
}
