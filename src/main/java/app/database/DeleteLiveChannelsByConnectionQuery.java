/*
 * Room shared statement that deletes all LiveChannelModel rows of the connection bound to its
 * single parameter.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteLiveChannelsByConnectionQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM LiveChannelModel WHERE connectionId = ?";
    }

    public DeleteLiveChannelsByConnectionQuery(PSDatabase database) {
        super(database);
    }
}
