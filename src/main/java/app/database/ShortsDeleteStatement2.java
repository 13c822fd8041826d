/*
 * Gives Room a shared, reusable DELETE statement with no parameters that clears every row of
 * ShortsDataModel.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsDeleteStatement2 extends androidx.room.SharedSQLiteStatement {
    public ShortsDeleteStatement2(PSDatabase PSDatabase) {
        super(PSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM ShortsDataModel";
    }
}
