/*
 * Shared statement that sets activateProfile on every UserProfileModel row to (uid = ?): 1 for the
 * bound uid, 0 for the rest.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ActivateProfileUpdate extends SharedSQLiteStatement {
    public ActivateProfileUpdate(PSDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserProfileModel SET activateProfile = (uid = ?)";
    }
}
