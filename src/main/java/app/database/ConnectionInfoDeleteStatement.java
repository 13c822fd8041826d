/*
 * Supplies Room with one reusable statement that deletes every row of ConnectionInfoModel, built
 * from the SQL string createQuery() returns.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionInfoDeleteStatement extends SharedSQLiteStatement {
    public ConnectionInfoDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        final String _query = "DELETE FROM ConnectionInfoModel";
        return _query;
    }
}
