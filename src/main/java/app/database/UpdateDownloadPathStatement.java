/*
 * Gives Room a reusable UPDATE that sets downloadPath on CloudRecordModel rows matching both keys;
 * parameters bind as path, uniqueId, then uid.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateDownloadPathStatement extends SharedSQLiteStatement {
    public UpdateDownloadPathStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE CloudRecordModel SET downloadPath = ? WHERE uniqueId = ? AND uid = ?";
    }
}
