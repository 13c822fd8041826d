/*
 * Supplies Room with a reusable statement, taking no arguments, that removes every row from
 * UserProfileModel.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UserProfileDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public UserProfileDeleteAllStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM UserProfileModel";
    }
}
