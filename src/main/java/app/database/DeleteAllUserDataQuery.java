/*
 * Supplies a reusable statement that deletes every UserDataManageModel row, with no parameters to
 * bind.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteAllUserDataQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteAllUserDataQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM UserDataManageModel";
    }
}
