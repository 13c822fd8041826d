/*
 * Supplies the SQL for a reusable Room statement that sets downloadPath on CloudRecordModel rows
 * by uniqueId.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateCloudDownloadPathQuery extends SharedSQLiteStatement {

    public UpdateCloudDownloadPathQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Callers bind the new path to parameter 1 and the uniqueId to parameter 2.
        return "UPDATE CloudRecordModel SET downloadPath = ? WHERE uniqueId = ?";
    }
}
