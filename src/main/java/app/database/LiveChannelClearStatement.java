/*
 * Empties the LiveChannelModelForSc table; as a shared statement, Room compiles it once and reuses
 * it across calls.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelClearStatement extends SharedSQLiteStatement {
    public LiveChannelClearStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LiveChannelModelForSc";
    }
}
