/*
 * Supplies the SQL for a reusable Room statement that deletes every connection info row whose
 * playlistId equals the bound value.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionInfoByPlaylistQuery extends SharedSQLiteStatement {
    public DeleteConnectionInfoByPlaylistQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The single placeholder is bound at position 1 before each run.
        return "DELETE FROM ConnectionInfoModel WHERE playlistId = ?";
    }
}
