/*
 * Supplies Room a reusable DELETE that removes the PurpleAIModel row whose uid equals the single
 * argument, which the caller binds at index 1 before executing.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class PurpleAiModelDeleteStatement extends SharedSQLiteStatement {

    public PurpleAiModelDeleteStatement(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PurpleAIModel WHERE uid = ?";
    }
}
