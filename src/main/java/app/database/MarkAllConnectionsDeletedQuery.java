/*
 * A reusable Room statement with no placeholders and no WHERE clause, which sets
 * isDeletedFromServer to '1' on every ConnectionInfoModel row.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class MarkAllConnectionsDeletedQuery extends SharedSQLiteStatement {
    public MarkAllConnectionsDeletedQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1'";
    }
}
