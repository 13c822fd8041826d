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
    public final androidx.room.G0 statement;
    public final UserProfileStore store;

    public UserProfileQuery(UserProfileStore userProfileStore, androidx.room.G0 statement) {
        this.store = userProfileStore;
        this.statement = statement;
    }

    @Override
    public Object call() {
        UserProfileModel userProfileModel;
        Cursor cursor = androidx.room.util.b_2.f(this.store.database, this.statement, false, null);
        try {
            // Every column position is looked up by name before any row is read, so the reads
            // below do not depend on the column order of the statement.
            int uidIndex = androidx.room.util.a_2.e(cursor, "uid");
            int idIndex = androidx.room.util.a_2.e(cursor, "_id");
            int connectionIdIndex = androidx.room.util.a_2.e(cursor, "connectionId");
            int activateProfileIndex = androidx.room.util.a_2.e(cursor, "activateProfile");
            int lastUsedIndex = androidx.room.util.a_2.e(cursor, "lastUsed");
            int parentalPinIndex = androidx.room.util.a_2.e(cursor, "parentalPin");
            int pinIndex = androidx.room.util.a_2.e(cursor, "pin");
            int playlistIdIndex = androidx.room.util.a_2.e(cursor, "playlistId");
            int profileIdIndex = androidx.room.util.a_2.e(cursor, "profileId");
            int profileImageIndex = androidx.room.util.a_2.e(cursor, "profileImage");
            int profileNameIndex = androidx.room.util.a_2.e(cursor, "profileName");
            int userIdIndex = androidx.room.util.a_2.e(cursor, "userId");
            int deviceIdIndex = androidx.room.util.a_2.e(cursor, "deviceId");
            int favoriteLiveTvIndex = androidx.room.util.a_2.e(cursor, "favorite_liveTv");
            int favoriteMovieIndex = androidx.room.util.a_2.e(cursor, "favorite_movie");
            int favoriteShowIndex = androidx.room.util.a_2.e(cursor, "favorite_show");
            int historyLiveTvIndex = androidx.room.util.a_2.e(cursor, "history_liveTv");
            int historyMovieIndex = androidx.room.util.a_2.e(cursor, "history_movie");
            int historyShowIndex = androidx.room.util.a_2.e(cursor, "history_show");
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
