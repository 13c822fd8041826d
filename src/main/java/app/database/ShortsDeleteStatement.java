/*
 * Supplies a reusable Room statement that deletes ShortsDataModel rows whose uid equals the one
 * parameter. Callers acquire it, bind index 1, execute and then release it.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsDeleteStatement extends SharedSQLiteStatement {
    public ShortsDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM ShortsDataModel WHERE uid = ?";
    }
}
