/*
 * Updates one UserProfileModel row in place through Room's update adapter. createQuery supplies
 * the UPDATE OR ABORT statement, and bind fills its 20 placeholders from a model object.
 * Placeholders 1 to 19 take the model's values, and placeholder 20 selects the row by uid. Two
 * nested MediaMCounts objects are flattened into three count columns each. With OR ABORT, a
 * constraint violation undoes this statement's change and raises an error instead of replacing or
 * skipping rows.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UserProfileUpdater extends EntityDeletionOrUpdateAdapter {

    public UserProfileUpdater(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // The favorite_ and history_ columns hold the flattened fields of the two nested count
        // objects. The order of the SET list defines the bind indices used below.
        return "UPDATE OR ABORT `UserProfileModel` SET `uid` = ?,`_id` = ?,`connectionId` = ?,`activateProfile` = ?,`lastUsed` = ?,`parentalPin` = ?,`pin` = ?,`playlistId` = ?,`profileId` = ?,`profileImage` = ?,`profileName` = ?,`userId` = ?,`deviceId` = ?,`favorite_liveTv` = ?,`favorite_movie` = ?,`favorite_show` = ?,`history_liveTv` = ?,`history_movie` = ?,`history_show` = ? WHERE `uid` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // The adapter passes an untyped object, so anything other than a UserProfileModel fails
        // here with a ClassCastException.
        UserProfileModel userProfileModel = (UserProfileModel) obj;
        // uid is bound both as the new value and, at index 20, as the WHERE key, so the row keeps
        // its id. An unknown uid matches no row and changes nothing.
        supportSQLiteStatement.bindLong(1, userProfileModel.getUid());
        // Nullable text goes through bindNull because bindString does not accept null. The same
        // pattern repeats for indices 5 to 13.
        if (userProfileModel.get_id() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, userProfileModel.get_id());
        }
        supportSQLiteStatement.bindLong(3, userProfileModel.getConnectionId());
        supportSQLiteStatement.bindLong(4, userProfileModel.getActivateProfile());
        if (userProfileModel.getLastUsed() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, userProfileModel.getLastUsed());
        }
        if (userProfileModel.getParentalPin() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, userProfileModel.getParentalPin());
        }
        if (userProfileModel.getPin() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, userProfileModel.getPin());
        }
        if (userProfileModel.getPlaylistId() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, userProfileModel.getPlaylistId());
        }
        if (userProfileModel.getProfileId() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, userProfileModel.getProfileId());
        }
        if (userProfileModel.getProfileImage() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, userProfileModel.getProfileImage());
        }
        if (userProfileModel.getProfileName() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, userProfileModel.getProfileName());
        }
        if (userProfileModel.getUserId() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, userProfileModel.getUserId());
        }
        if (userProfileModel.getDeviceId() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, userProfileModel.getDeviceId());
        }
        // A null favorites object writes NULL into all three favorite columns. Otherwise its live
        // TV, movie and show counts go to indices 14, 15 and 16.
        MediaMCounts favorite_ = userProfileModel.getFavorite_();
        if (favorite_ != null) {
            supportSQLiteStatement.bindLong(14, favorite_.getLiveTv());
            supportSQLiteStatement.bindLong(15, favorite_.getMovie());
            supportSQLiteStatement.bindLong(16, favorite_.getShow());
        } else {
            supportSQLiteStatement.bindNull(14);
            supportSQLiteStatement.bindNull(15);
            supportSQLiteStatement.bindNull(16);
        }
        // History counts follow the same rule at indices 17 to 19.
        MediaMCounts history_ = userProfileModel.getHistory_();
        if (history_ != null) {
            supportSQLiteStatement.bindLong(17, history_.getLiveTv());
            supportSQLiteStatement.bindLong(18, history_.getMovie());
            supportSQLiteStatement.bindLong(19, history_.getShow());
        } else {
            supportSQLiteStatement.bindNull(17);
            supportSQLiteStatement.bindNull(18);
            supportSQLiteStatement.bindNull(19);
        }
        supportSQLiteStatement.bindLong(20, userProfileModel.getUid());
    }
}
