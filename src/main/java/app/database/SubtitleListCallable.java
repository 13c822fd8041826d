/*
 * Runs a prepared Room query on the SubtitleDaoImpl database and converts each result row into a
 * SubtitleModel. It returns a list in cursor order, which is empty rather than null when nothing
 * matches. The ten column positions are resolved by name before iterating. The cursor is closed
 * and the query released in finally, so each instance serves one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubtitleListCallable implements Callable<List<SubtitleModel>> {
    public final SubtitleDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public SubtitleListCallable(SubtitleDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<SubtitleModel> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow fails the call if any of the ten columns is missing from the
            // query's result.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int localProfileIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int profileIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int contentIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int imdbIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imdbId");
            int subtitleIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subtitleId");
            int languageNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "languageName");
            int subFileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subFileName");
            int downloadedPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadedPath");
            List<SubtitleModel> currentConfigurationList = new ArrayList<>(cursor.getCount());
            // Iteration starts before the first row, so each row, including the first, is visited
            // exactly once.
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                // connectionId is the only numeric column read as nullable, so SQL NULL becomes a
                // null Long. uid and localProfileId are read as plain longs.
                Long connectionId = cursor.isNull(connectionIdIndex) ? null : cursor.getLong(connectionIdIndex);
                long localProfileId = cursor.getLong(localProfileIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                String contentId = cursor.isNull(contentIdIndex) ? null : cursor.getString(contentIdIndex);
                String imdbId = cursor.isNull(imdbIdIndex) ? null : cursor.getString(imdbIdIndex);
                String subtitleId = cursor.isNull(subtitleIdIndex) ? null : cursor.getString(subtitleIdIndex);
                String languageName = cursor.isNull(languageNameIndex) ? null : cursor.getString(languageNameIndex);
                String subFileName = cursor.isNull(subFileNameIndex) ? null : cursor.getString(subFileNameIndex);
                String downloadedPath = cursor.isNull(downloadedPathIndex) ? null : cursor.getString(downloadedPathIndex);
                // The constructor arguments follow the same order as the column reads above.
                SubtitleModel item = new SubtitleModel(uid, connectionId, localProfileId, profileId, contentId, imdbId, subtitleId, languageName, subFileName, downloadedPath);
                currentConfigurationList.add(item);
            }
            return currentConfigurationList;
        } finally {
            cursor.close();
            // Releasing returns the query to Room's pool, so the same query object cannot be run
            // again.
            query.release();
        }
    }
}
