/*
 * Shared Room statement deleting UserProfileModel rows that match a given uid and profileId.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteUserProfileQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteUserProfileQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // When the first two placeholders carry the same profileId, a null id matches rows whose
        // profileId is null, which = alone never does.
        return "DELETE FROM UserProfileModel WHERE (? IS NULL AND profileId IS NULL OR profileId = ?) AND uid = ?";
    }
}
