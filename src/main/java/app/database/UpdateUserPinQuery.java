/*
 * Supplies a reusable statement that sets the pin of one UserProfileModel row, chosen by profile
 * and uid.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateUserPinQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateUserPinQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Bind order: 1 is the new pin, 2 and 3 are the same profile id (NULL matches a NULL
        // profileId), and 4 is the uid.
        return "UPDATE UserProfileModel SET pin = ? WHERE (? IS NULL AND profileId IS NULL OR profileId = ?) AND uid = ?";
    }
}
