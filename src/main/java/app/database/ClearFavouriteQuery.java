/*
 * Holds the SQL for a reusable Room statement that unsets favourite and favouriteId on
 * UserDataManageModel rows matching five bound values.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearFavouriteQuery extends SharedSQLiteStatement {
    public ClearFavouriteQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // AND binds before OR, so a NULL third value with a NULL fourth value matches only rows
        // whose profileId is NULL.
        return "UPDATE UserDataManageModel SET favourite = 0, favouriteId = NULL WHERE connectionId = ? AND contentId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId = ?";
    }
}
