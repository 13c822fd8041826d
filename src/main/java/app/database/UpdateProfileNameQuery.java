/*
 * Room shared statement that renames a UserProfileModel row matching both a profileId and a uid;
 * parameters are profileName, profileId twice, uid.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateProfileNameQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE UserProfileModel SET profileName = ? WHERE (? IS NULL AND profileId IS NULL OR profileId = ?) AND uid = ?";
    }

    public UpdateProfileNameQuery(PSDatabase database) {
        super(database);
    }
}
