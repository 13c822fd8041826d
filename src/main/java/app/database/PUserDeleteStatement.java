/*
 * Gives Room a reusable statement that deletes the PUserModel rows whose userId equals the single
 * bound parameter.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class PUserDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public PUserDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM PUserModel WHERE userId = ?";
    }
}
