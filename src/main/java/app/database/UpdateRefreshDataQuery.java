/*
 * Supplies the SQL for a reusable Room statement that sets updatedAt and count on RefreshDataModel
 * rows.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateRefreshDataQuery extends SharedSQLiteStatement {

    public UpdateRefreshDataQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The bind order is updatedAt, count, connectionId, streamType, and every row matching
        // both filters is updated.
        return "UPDATE RefreshDataModel set updatedAt = ?, count = ? WHERE connectionId = ? AND streamType = ?";
    }
}
