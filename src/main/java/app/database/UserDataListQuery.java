/*
 * Runs a prepared query and maps every row to a UserDataManageModel, returning them as a list.
 * Column positions are found by name first. Each row then has its text columns read as null when
 * NULL, episode and season kept as nullable numbers, and favourite, lock, archive and hide turned
 * into booleans. The cursor and query are released in finally, so one instance serves one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable; the result is a list of UserDataManageModel that callers must cast.
 */
public final class UserDataListQuery implements Callable {
    public final UserDataManageDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public UserDataListQuery(UserDataManageDao userDataManageDao, androidx.room.RoomSQLiteQuery query) {
        this.dao = userDataManageDao;
        this.statement = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Holds the current row's episode and is reassigned on every row.
        Integer episode;
        // The cursor is read directly, without copying or a cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws when its column is absent, so the query must return all
            // twenty-three names below.
            int uidColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int contentIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int contentTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int contentUrlColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int episodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int favouriteIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favouriteId");
            int imdbIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imdbId");
            int seasonColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int tmdbIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int categoryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int categoryTitleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryTitle");
            int controlIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "controlId");
            int profileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int localProfileIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int playlistIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int connectionIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int favouriteColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int lockColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int lockTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lockType");
            int archiveColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int archiveTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
            int hideColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hide");
            int hiddenTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hiddenType");
            // Presized to the row count; no rows yields an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidColumn);
                String contentId = cursor.isNull(contentIdColumn) ? null : cursor.getString(contentIdColumn);
                String contentType = cursor.isNull(contentTypeColumn) ? null : cursor.getString(contentTypeColumn);
                String contentUrl = cursor.isNull(contentUrlColumn) ? null : cursor.getString(contentUrlColumn);
                // episode is boxed, so a NULL column stays null instead of being read as a number.
                if (cursor.isNull(episodeColumn)) {
                    episode = null;
                } else {
                    episode = Integer.valueOf(cursor.getInt(episodeColumn));
                }
                // Arguments follow the constructor's positional order of twenty-three values.
                // season is a nullable Integer like episode, while uid, localProfileId and
                // connectionId are primitive longs read without a null check. Each flag,
                // favourite, lock, archive and hide, is true for any nonzero value, so 1 and 3
                // both give true. Every flag but favourite sits next to its nullable type string:
                // lockType, archiveType and hiddenType.
                arrayList.add(new UserDataManageModel(uid, contentId, contentType, contentUrl, episode, cursor.isNull(favouriteIdColumn) ? null : cursor.getString(favouriteIdColumn), cursor.isNull(imdbIdColumn) ? null : cursor.getString(imdbIdColumn), cursor.isNull(seasonColumn) ? null : Integer.valueOf(cursor.getInt(seasonColumn)), cursor.isNull(tmdbIdColumn) ? null : cursor.getString(tmdbIdColumn), cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn), cursor.isNull(categoryTitleColumn) ? null : cursor.getString(categoryTitleColumn), cursor.isNull(controlIdColumn) ? null : cursor.getString(controlIdColumn), cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn), cursor.getLong(localProfileIdColumn), cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn), cursor.getLong(connectionIdColumn), cursor.getInt(favouriteColumn) != 0, cursor.getInt(lockColumn) != 0, cursor.isNull(lockTypeColumn) ? null : cursor.getString(lockTypeColumn), cursor.getInt(archiveColumn) != 0, cursor.isNull(archiveTypeColumn) ? null : cursor.getString(archiveTypeColumn), cursor.getInt(hideColumn) != 0, cursor.isNull(hiddenTypeColumn) ? null : cursor.getString(hiddenTypeColumn)));
            }
            return arrayList;
        } finally {
            // Runs on every path, including a throwing column lookup, so the query cannot be
            // reused after this call.
            cursor.close();
            statement.release();
        }
    }
}
