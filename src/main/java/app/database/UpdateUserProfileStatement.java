/*
 * Gives Room a reusable update of a profile's name, both PINs and image. COALESCE stores an empty
 * string in place of a NULL image, and a NULL fifth argument lets rows with a NULL profileId
 * match.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateUserProfileStatement extends androidx.room.SharedSQLiteStatement {
    public UpdateUserProfileStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserProfileModel SET profileName = ?, parentalPin = ?, pin = ?, profileImage = COALESCE(?, '') WHERE (? IS NULL AND profileId IS NULL OR profileId = ?)";
    }
}
