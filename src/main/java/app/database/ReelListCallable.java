/*
 * Runs a query and turns every row of its result into a ReelModel, returning them in cursor order
 * in an ArrayList. Column positions are looked up by name once, before the loop, so the query must
 * return every column listed. The cursor is closed and the query released in finally, so the query
 * cannot be reused after call().
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReelListCallable implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final DaoHolder dao;

    public ReelListCallable(DaoHolder daoHolder, androidx.room.RoomSQLiteQuery statement) {
        this.dao = daoHolder;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // The false argument asks for no copied cursor, and null means no cancellation signal is
        // attached to this read.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow throws when a name is missing. For example, a query selecting
            // only uid fails at the connectionId lookup, before any row is read.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int playlistIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int contentTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int seasonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int episodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int contentUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int categoryIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryTypeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryType");
            int posterUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "posterUrl");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int epNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epName");
            int epPlotIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epPlot");
            int epPosterIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "epPoster");
            int plotIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int contentExtensionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentExtension");
            int startTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            // The list is sized to the row count up front, so it never has to grow while rows are
            // added.
            ArrayList list = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so each moveToNext visits one row. An empty
            // result returns an empty list, not null.
            while (cursor.moveToNext()) {
                // uid, connectionId and localProfileId are read directly as longs. Every other
                // field, including startTime and endTime, is read as a string and becomes null
                // when the column is NULL. The arguments follow the order of ReelModel's
                // constructor.
                list.add(new ReelModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex), cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex), cursor.getLong(localProfileIdIndex), cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex), cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex), cursor.isNull(seasonIndex) ? null : cursor.getString(seasonIndex), cursor.isNull(episodeIndex) ? null : cursor.getString(episodeIndex), cursor.isNull(contentUrlIndex) ? null : cursor.getString(contentUrlIndex), cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex), cursor.isNull(categoryTypeIndex) ? null : cursor.getString(categoryTypeIndex), cursor.isNull(posterUrlIndex) ? null : cursor.getString(posterUrlIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.isNull(epNameIndex) ? null : cursor.getString(epNameIndex), cursor.isNull(epPlotIndex) ? null : cursor.getString(epPlotIndex), cursor.isNull(epPosterIndex) ? null : cursor.getString(epPosterIndex), cursor.isNull(plotIndex) ? null : cursor.getString(plotIndex), cursor.isNull(contentExtensionIndex) ? null : cursor.getString(contentExtensionIndex), cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex), cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex)));
            }
            return list;
        } finally {
            // Runs even when a column lookup throws, so the cursor is closed and the query
            // released on every path.
            cursor.close();
            this.statement.release();
        }
    }
}
