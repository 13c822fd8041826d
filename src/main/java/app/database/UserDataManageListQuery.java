/*
 * Turns every row of a prepared Room query into a UserDataManageModel and returns the list.
 * Twenty-three columns are located by name once. Each row is then passed to the constructor in the
 * same order the columns were read, with nullable numbers boxed and integer flags turned into
 * booleans. The cursor is closed and the query released when call ends, whether normally or
 * through an exception.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserDataManageListQuery implements Callable {
    /**
     * Provides the database on which the query is run.
     */
    public final UserDataManageDao dao;
    /**
     * Holds the SQL and its arguments. Room takes it back into its pool in the finally block, so
     * it can be used only once.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    public UserDataManageListQuery(UserDataManageDao dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.statement = query;
    }

    @Override
    public final Object call() {
        // The cursor is used as returned, without an in-memory copy or a cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException for a column the result does not
            // contain, before any row is read.
            int indexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int indexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentId");
            int indexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentType");
            int indexOfContentUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contentUrl");
            int indexOfEpisode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "episode");
            int indexOfFavouriteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favouriteId");
            int indexOfImdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "imdbId");
            int indexOfSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "season");
            int indexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int indexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int indexOfCategoryTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryTitle");
            int indexOfControlId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "controlId");
            int indexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int indexOfLocalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
            int indexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int indexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int indexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int indexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int indexOfLockType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lockType");
            int indexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            int indexOfArchiveType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "archiveType");
            int indexOfHide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hide");
            int indexOfHiddenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "hiddenType");
            // An empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(indexOfUid);
                String contentId = cursor.isNull(indexOfContentId) ? null : cursor.getString(indexOfContentId);
                String contentType = cursor.isNull(indexOfContentType) ? null : cursor.getString(indexOfContentType);
                String contentUrl = cursor.isNull(indexOfContentUrl) ? null : cursor.getString(indexOfContentUrl);
                // Episode and season are boxed as Integer so that a NULL cell stays null instead
                // of becoming 0. A stored 3 becomes Integer 3, and a NULL stays null.
                Integer episode = cursor.isNull(indexOfEpisode) ? null : Integer.valueOf(cursor.getInt(indexOfEpisode));
                String favouriteId = cursor.isNull(indexOfFavouriteId) ? null : cursor.getString(indexOfFavouriteId);
                String imdbId = cursor.isNull(indexOfImdbId) ? null : cursor.getString(indexOfImdbId);
                Integer season = cursor.isNull(indexOfSeason) ? null : Integer.valueOf(cursor.getInt(indexOfSeason));
                String tmdbId = cursor.isNull(indexOfTmdbId) ? null : cursor.getString(indexOfTmdbId);
                String categoryId = cursor.isNull(indexOfCategoryId) ? null : cursor.getString(indexOfCategoryId);
                String categoryTitle = cursor.isNull(indexOfCategoryTitle) ? null : cursor.getString(indexOfCategoryTitle);
                String controlId = cursor.isNull(indexOfControlId) ? null : cursor.getString(indexOfControlId);
                // profileId is text and may be null, while localProfileId below is a primitive
                // long that reads 0 for NULL.
                String profileId = cursor.isNull(indexOfProfileId) ? null : cursor.getString(indexOfProfileId);
                long localProfileId = cursor.getLong(indexOfLocalProfileId);
                String playlistId = cursor.isNull(indexOfPlaylistId) ? null : cursor.getString(indexOfPlaylistId);
                // connectionId is also a primitive long and has no null state.
                long connectionId = cursor.getLong(indexOfConnectionId);
                // Each flag is true for any non-zero integer and false for 0 or NULL. Its paired
                // type column, such as lockType, is separate text that may be null.
                boolean favourite = cursor.getInt(indexOfFavourite) != 0;
                boolean lock = cursor.getInt(indexOfLock) != 0;
                String lockType = cursor.isNull(indexOfLockType) ? null : cursor.getString(indexOfLockType);
                boolean archive = cursor.getInt(indexOfArchive) != 0;
                String archiveType = cursor.isNull(indexOfArchiveType) ? null : cursor.getString(indexOfArchiveType);
                boolean hide = cursor.getInt(indexOfHide) != 0;
                String hiddenType = cursor.isNull(indexOfHiddenType) ? null : cursor.getString(indexOfHiddenType);
                // Arguments are passed in the same order the columns were looked up, so adding a
                // column means updating both the lookup list and this call.
                arrayList.add(new UserDataManageModel(uid, contentId, contentType, contentUrl, episode, favouriteId, imdbId, season, tmdbId, categoryId, categoryTitle, controlId, profileId, localProfileId, playlistId, connectionId, favourite, lock, lockType, archive, archiveType, hide, hiddenType));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Release comes after close and runs on every exit path.
            this.statement.release();
        }
    }
}
