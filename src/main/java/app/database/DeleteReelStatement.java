/*
 * Supplies a shared delete on ReelModel with five placeholders: connectionId, localProfileId,
 * profileId twice, then contentType.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteReelStatement extends SharedSQLiteStatement {
    public DeleteReelStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        // Binding null at 3 and 4 matches only rows with a null profileId.
        return "DELETE FROM ReelModel WHERE connectionId = ? AND localProfileId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND contentType = ?";
    }
}
