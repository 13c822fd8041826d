/*
 * Shared Room update statement that sets the deletedFromLocal column for the single
 * ConnectionInfoModel row whose uid is bound to the placeholder.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class MarkConnectionDeletedStatement extends SharedSQLiteStatement {
    public MarkConnectionDeletedStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
    }
}
