/*
 * Room insertion adapter that writes a UserProfileModel into the UserProfileModel table with
 * INSERT OR REPLACE. createQuery() supplies the SQL with nineteen placeholders, and bind() fills
 * them from one model in the same order as the column list. Nullable strings are bound as NULL
 * when absent, and the two MediaMCounts objects are flattened into three columns each. When the
 * new row conflicts with an existing row on a unique key, the existing row is replaced rather than
 * the insert failing.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

public final class UserProfileInsertAdapter2 extends EntityInsertionAdapter {
    public UserProfileInsertAdapter2(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so a model with uid 0 is written with a NULL
        // uid, while a uid such as 7 is written as 7 and replaces any row holding uid 7.
        return "INSERT OR REPLACE INTO `UserProfileModel` (`uid`,`_id`,`connectionId`,`activateProfile`,`lastUsed`,`parentalPin`,`pin`,`playlistId`,`profileId`,`profileImage`,`profileName`,`userId`,`deviceId`,`favorite_liveTv`,`favorite_movie`,`favorite_show`,`history_liveTv`,`history_movie`,`history_show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The adapter assumes every entity it is given is a UserProfileModel; any other type fails
        // at this cast.
        UserProfileModel userProfileModel = (UserProfileModel) entity;
        // Placeholder indexes start at 1 and must stay aligned with the column order in
        // createQuery(); for example index 2 is _id and index 13 is deviceId.
        statement.bindLong(1, userProfileModel.getUid());
        // Each nullable string field gets bindNull when absent, so a missing value is stored as
        // SQL NULL instead of failing in bindString.
        if (userProfileModel.get_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, userProfileModel.get_id());
        }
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
        // The favourite counts fill placeholders 14 to 16 as liveTv, movie and show; a null
        // MediaMCounts leaves all three NULL rather than zero.
        MediaMCounts favorite_ = userProfileModel.getFavorite_();
        if (favorite_ != null) {
            statement.bindLong(14, favorite_.getLiveTv());
            statement.bindLong(15, favorite_.getMovie());
            statement.bindLong(16, favorite_.getShow());
        } else {
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
        }
        MediaMCounts history_ = userProfileModel.getHistory_();
        // The history counts use placeholders 17 to 19 in the same liveTv, movie, show order; the
        // early return skips the NULL binds below.
        if (history_ != null) {
            statement.bindLong(17, history_.getLiveTv());
            statement.bindLong(18, history_.getMovie());
            statement.bindLong(19, history_.getShow());
            return;
        }
        statement.bindNull(17);
        statement.bindNull(18);
        statement.bindNull(19);
    }
}
