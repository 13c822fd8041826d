/*
 * Tells Room how to insert a UserProfileModel: createQuery supplies a 19-column INSERT, and bind
 * fills its placeholders from the entity's getters. Room's insertion adapter compiles the query
 * and calls bind once per entity, so the placeholder numbers here must match the column order in
 * the SQL. The nested favourite and history counts are flattened into three columns each.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

public final class UserProfileInsertAdapter extends androidx.room.EntityInsertionAdapter<UserProfileModel> {
    public UserProfileInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL, so SQLite assigns a new value when uid is an
        // integer primary key. Any other uid is stored as given.
        return "INSERT INTO `UserProfileModel` (`uid`,`_id`,`connectionId`,`activateProfile`,`lastUsed`,`parentalPin`,`pin`,`playlistId`,`profileId`,`profileImage`,`profileName`,`userId`,`deviceId`,`favorite_liveTv`,`favorite_movie`,`favorite_show`,`history_liveTv`,`history_movie`,`history_show`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, UserProfileModel entity) {
        statement.bindLong(1, entity.getUid());
        // Each String field binds SQL NULL when it is null, which keeps every value at its fixed
        // position.
        if (entity.get_id() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.get_id());
        }
        statement.bindLong(3, entity.getConnectionId());
        statement.bindLong(4, entity.getActivateProfile());
        if (entity.getLastUsed() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getLastUsed());
        }
        if (entity.getParentalPin() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getParentalPin());
        }
        if (entity.getPin() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPin());
        }
        if (entity.getPlaylistId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPlaylistId());
        }
        if (entity.getProfileId() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getProfileId());
        }
        if (entity.getProfileImage() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getProfileImage());
        }
        if (entity.getProfileName() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getProfileName());
        }
        if (entity.getUserId() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getUserId());
        }
        if (entity.getDeviceId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getDeviceId());
        }
        // The favourite counts fill columns 14 to 16 as liveTv, movie and show. For example,
        // counts of 3, 7 and 0 bind 3 at 14, 7 at 15 and 0 at 16.
        MediaMCounts fav = entity.getFavorite_();
        if (fav != null) {
            statement.bindLong(14, fav.getLiveTv());
            statement.bindLong(15, fav.getMovie());
            statement.bindLong(16, fav.getShow());
        } else {
            // Without a favourite counts object all three columns are NULL, whereas a present
            // object with zero counts binds zeros.
            statement.bindNull(14);
            statement.bindNull(15);
            statement.bindNull(16);
        }
        // The history counts map the same way to columns 17 to 19, with NULLs when the object is
        // absent.
        MediaMCounts hist = entity.getHistory_();
        if (hist != null) {
            statement.bindLong(17, hist.getLiveTv());
            statement.bindLong(18, hist.getMovie());
            statement.bindLong(19, hist.getShow());
        } else {
            statement.bindNull(17);
            statement.bindNull(18);
            statement.bindNull(19);
        }
    }
}
