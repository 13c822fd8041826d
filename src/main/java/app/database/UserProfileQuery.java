package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

/**
 * Looks up at most one user profile row and maps it to a UserProfileModel. The statement is
 * consumed by one call, since it is released on every exit.
 */
public final class UserProfileQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery statement;
    public final ConnectionDataDao store;

    public UserProfileQuery(ConnectionDataDao userProfileStore, androidx.room.RoomSQLiteQuery statement) {
        this.store = userProfileStore;
        this.statement = statement;
    }

    @Override
    public Object call() {
        UserProfileModel userProfileModel;
        Cursor cursor = androidx.room.util.DBUtil.query(this.store.database, this.statement, false, null);
        try {
            // Every column position is looked up by name before any row is read, so the reads
            // below do not depend on the column order of the statement.
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int activateProfileIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "activateProfile");
            int lastUsedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastUsed");
            int parentalPinIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "parentalPin");
            int pinIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pin");
            int playlistIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
            int profileImageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
            int profileNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileName");
            int userIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int deviceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "deviceId");
            int favoriteLiveTvIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favorite_liveTv");
            int favoriteMovieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favorite_movie");
            int favoriteShowIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "favorite_show");
            int historyLiveTvIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "history_liveTv");
            int historyMovieIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "history_movie");
            int historyShowIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "history_show");
            // Only the first row is read; any further rows are ignored.
            if (cursor.moveToFirst()) {
                // uid, connectionId and activateProfile are read without an isNull check; every
                // other text column maps NULL to null.
                long uid = cursor.getLong(uidIndex);
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                int activateProfile = cursor.getInt(activateProfileIndex);
                String lastUsed = cursor.isNull(lastUsedIndex) ? null : cursor.getString(lastUsedIndex);
                String parentalPin = cursor.isNull(parentalPinIndex) ? null : cursor.getString(parentalPinIndex);
                String pin = cursor.isNull(pinIndex) ? null : cursor.getString(pinIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileId = cursor.isNull(profileIdIndex) ? null : cursor.getString(profileIdIndex);
                String profileImage = cursor.isNull(profileImageIndex) ? null : cursor.getString(profileImageIndex);
                String profileName = cursor.isNull(profileNameIndex) ? null : cursor.getString(profileNameIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String deviceId = cursor.isNull(deviceIdIndex) ? null : cursor.getString(deviceIdIndex);
                // The first MediaMCounts takes the favorite_* columns and the second the history_*
                // columns, each in liveTv, movie, show order.
                userProfileModel = new UserProfileModel(uid, id, connectionId, activateProfile, lastUsed, parentalPin, pin, playlistId, profileId, profileImage, profileName, userId, new MediaMCounts(cursor.getInt(favoriteLiveTvIndex), cursor.getInt(favoriteMovieIndex), cursor.getInt(favoriteShowIndex)), new MediaMCounts(cursor.getInt(historyLiveTvIndex), cursor.getInt(historyMovieIndex), cursor.getInt(historyShowIndex)), deviceId);
            } else {
                // An empty result gives null, not an exception.
                userProfileModel = null;
            }
            return userProfileModel;
        } finally {
            // Runs on every exit, including when a read throws.
            cursor.close();
            this.statement.release();
        }
    }
}
