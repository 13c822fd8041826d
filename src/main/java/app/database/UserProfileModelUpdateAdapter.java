/*
 * Updates one UserProfileModel row, found by its uid, rewriting every stored column from the
 * model. The query has nineteen SET placeholders and one WHERE placeholder, and bind fills them in
 * column order. The favorite and history MediaMCounts objects are flattened into three columns
 * each, and uid is bound both as the new value and as the key.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

public final class UserProfileModelUpdateAdapter extends EntityDeletionOrUpdateAdapter<UserProfileModel> {
    public UserProfileModelUpdateAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        // Because uid is both set and matched with the same value, the row's key does not change,
        // so a model with uid 9 updates only the row whose uid is 9.
        return "UPDATE `UserProfileModel` SET `uid` = ?,`_id` = ?,`connectionId` = ?,`activateProfile` = ?,`lastUsed` = ?,`parentalPin` = ?,`pin` = ?,`playlistId` = ?,`profileId` = ?,`profileImage` = ?,`profileName` = ?,`userId` = ?,`deviceId` = ?,`favorite_liveTv` = ?,`favorite_movie` = ?,`favorite_show` = ?,`history_liveTv` = ?,`history_movie` = ?,`history_show` = ? WHERE `uid` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, UserProfileModel userProfileModel) {
        statement.bindLong(1, userProfileModel.getUid());
        // _id is a nullable string at position 2, separate from the numeric uid.
        if (userProfileModel.get_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userProfileModel.get_id());
        }
        // connectionId and activateProfile are bound as longs with no null branch.
        statement.bindLong(3, userProfileModel.getConnectionId());
        statement.bindLong(4, userProfileModel.getActivateProfile());
        if (userProfileModel.getLastUsed() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, userProfileModel.getLastUsed());
        }
        if (userProfileModel.getParentalPin() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, userProfileModel.getParentalPin());
        }
        if (userProfileModel.getPin() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, userProfileModel.getPin());
        }
        if (userProfileModel.getPlaylistId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, userProfileModel.getPlaylistId());
        }
        if (userProfileModel.getProfileId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, userProfileModel.getProfileId());
        }
        if (userProfileModel.getProfileImage() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, userProfileModel.getProfileImage());
        }
        if (userProfileModel.getProfileName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, userProfileModel.getProfileName());
        }
        if (userProfileModel.getUserId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, userProfileModel.getUserId());
        }
        if (userProfileModel.getDeviceId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, userProfileModel.getDeviceId());
        }
        // For favorite counts of liveTv 2, movie 5 and show 0, positions 14, 15 and 16 receive 2,
        // 5 and 0.
        MediaMCounts favorite = userProfileModel.getFavorite_();
        if (favorite != null) {
            statement.bindLong(14, favorite.getLiveTv());
            statement.bindLong(15, favorite.getMovie());
            statement.bindLong(16, favorite.getShow());
        } else {
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
        }
        // History counts follow the same rule at positions 17 to 19.
        MediaMCounts history = userProfileModel.getHistory_();
        if (history != null) {
            statement.bindLong(17, history.getLiveTv());
            statement.bindLong(18, history.getMovie());
            statement.bindLong(19, history.getShow());
        } else {
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
        }
        // Position 20 is the WHERE uid, bound from the same getter as position 1.
        statement.bindLong(20, userProfileModel.getUid());
    }
}
