/*
 * A reusable Room statement that sets filePath on one ShortsDataModel row. Bind the path as
 * argument 1 and the uid as argument 2.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsFilePathUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public ShortsFilePathUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE ShortsDataModel SET filePath = ? WHERE uid =?";
    }
}
