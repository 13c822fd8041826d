/*
 * A reusable Room statement that sets progress and downloadStatus on the CloudRecordModel row with
 * a matching uniqueId. Callers bind the three placeholders in that order.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateCloudProgressQuery extends SharedSQLiteStatement {
    public UpdateCloudProgressQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CloudRecordModel SET progress = ?, downloadStatus = ? WHERE uniqueId = ?";
    }
}
