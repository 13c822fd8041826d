/*
 * Supplies the SQL for a reusable Room statement that removes every row from RefreshDataModel,
 * with no placeholders to bind.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteRefreshDataQuery2 extends SharedSQLiteStatement {
    public DeleteRefreshDataQuery2(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM RefreshDataModel";
    }
}
