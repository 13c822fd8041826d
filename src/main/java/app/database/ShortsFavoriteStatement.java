/*
 * Shared update of one ShortsDataModel row, where callers bind the new isFavorite value at 1 and
 * the row's uid at 2.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsFavoriteStatement extends SharedSQLiteStatement {
    public ShortsFavoriteStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE ShortsDataModel SET isFavorite = ? WHERE uid =?";
    }
}
