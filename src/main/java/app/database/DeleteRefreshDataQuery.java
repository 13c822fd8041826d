/*
 * Supplies a reusable statement that deletes every RefreshDataModel row belonging to the
 * connection id bound at position 1.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteRefreshDataQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteRefreshDataQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RefreshDataModel WHERE connectionId = ?";
    }
}
