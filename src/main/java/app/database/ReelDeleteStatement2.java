/*
 * Gives Room a reusable delete of ReelModel rows by connection and local profile. A NULL third
 * argument also matches rows whose profileId is NULL; otherwise profileId must equal the fourth
 * argument.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ReelDeleteStatement2 extends androidx.room.SharedSQLiteStatement {
    public ReelDeleteStatement2(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ReelModel WHERE connectionId = ? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?)";
    }
}
