package app.database;

import androidx.room.N0;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Deletes one ShortsDataModel row by uid.
 */
public final class ShortsDeleteStatement extends N0 {
    public ShortsDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String e() {
        // A uid that matches no row deletes nothing and does not fail.
        return "DELETE FROM ShortsDataModel WHERE uid = ?";
    }
}
