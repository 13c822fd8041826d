/*
 * Room shared statement that sets favourite to 0 and favouriteId to NULL on UserDataManageModel
 * rows for one connection, profile and local profile.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearFavouritesQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Bind order: connectionId, profileId twice, localProfileId. AND binds before OR, so a
        // null profileId matches only NULL rows.
        return "UPDATE UserDataManageModel SET favourite = 0, favouriteId = NULL WHERE connectionId = ?  AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId = ?";
    }

    public ClearFavouritesQuery(PSDatabase database) {
        super(database);
    }
}
