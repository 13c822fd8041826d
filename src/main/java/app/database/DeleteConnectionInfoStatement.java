package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionInfoStatement extends SharedSQLiteStatement {
    public DeleteConnectionInfoStatement(PSDatabase database) {
        super(database);
    }

    // A null playlist id matches rows whose playlistId is null.
    @Override
    public final String createQuery() {
        // Binding order is uid first, then the playlist id twice, for the second and third
        // placeholders.
        return "DELETE FROM ConnectionInfoModel WHERE uid = ? AND (? IS NULL AND playlistId IS NULL OR playlistId = ?)";
    }
}
