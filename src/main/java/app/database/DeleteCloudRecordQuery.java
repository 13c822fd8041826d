/*
 * Supplies a reusable statement that deletes the CloudRecordModel rows whose uniqueId equals the
 * value bound at position 1.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteCloudRecordQuery extends androidx.room.SharedSQLiteStatement {
    public DeleteCloudRecordQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM CloudRecordModel WHERE uniqueId = ?";
    }
}
