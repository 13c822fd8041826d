/*
 * Gives Room a shared, reusable DELETE that removes the ReelModel row whose uid is bound to its
 * single placeholder.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ReelDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public ReelDeleteStatement(PSDatabase database) {
        super(database);
    }

    // SQL of this shared statement.
    @Override
    public String createQuery() {
        return "DELETE FROM ReelModel WHERE uid =?";
    }
}
