/*
 * Supplies Room with a reusable statement that deletes every row of LiveChannelModel, with no
 * arguments to bind.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public LiveChannelDeleteAllStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM LiveChannelModel";
    }
}
