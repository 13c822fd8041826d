/*
 * Gives Room a shared UPDATE setting the watch value of the ShortsDataModel row with the given
 * uid; the watch value binds first, the uid second.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsWatchUpdate extends SharedSQLiteStatement {
    public ShortsWatchUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ShortsDataModel SET watch = ? WHERE uid =?";
    }
}
