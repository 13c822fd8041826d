/*
 * Holds one reusable Room DELETE that removes every ShortsDataModel row of a connection; callers
 * bind the connection id at index 1.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsDataDeleter extends SharedSQLiteStatement {

    public ShortsDataDeleter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ShortsDataModel WHERE connectionId = ?";
    }
}
