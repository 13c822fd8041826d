/*
 * Shared Room statement deleting every VodModel row; it takes no bound arguments.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteVodAllQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteVodAllQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM VodModel";
    }
}
