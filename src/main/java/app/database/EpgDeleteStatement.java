/*
 * Gives Room a shared, reusable DELETE statement that removes EPGModelDescription rows whose
 * connectionId matches the single bound LIKE pattern.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public EpgDeleteStatement(PSDatabase PSDatabase) {
        super(PSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription WHERE connectionId LIKE ?";
    }
}
