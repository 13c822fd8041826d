/*
 * Supplies Room with a shared update statement that sets process on the ShortsDataModel rows
 * matching a uid; callers bind process at 1 and uid at 2.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateShortsProcessStatement extends SharedSQLiteStatement {
    public UpdateShortsProcessStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ShortsDataModel SET process = ? WHERE uid =?";
    }
}
