/*
 * Shared Room statement that sets profileImage on UserProfileModel rows matched by profileId and
 * uid.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateProfileImageQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateProfileImageQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // COALESCE stores an empty string when the bound image is null, so this update never
        // writes NULL.
        return "UPDATE UserProfileModel SET profileImage = COALESCE(?, '') WHERE ((? IS NULL AND profileId IS NULL) OR profileId = ?) AND uid = ?";
    }
}
