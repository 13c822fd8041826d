/*
 * Holds one reusable SQL update that sets a shorts entry's watchMode. Callers bind watchMode first
 * and uid second.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsWatchModeUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public ShortsWatchModeUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ShortsDataModel SET watchMode = ? WHERE uid =?";
    }
}
