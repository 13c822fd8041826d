package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * This class provides a query to update the status of a live channel in the database.
 * It contains a SQL query to update the status field of a LiveChannelModelForSc entity
 * based on its unique identifier.
 */
public final class UpdateChannelStatusQuery extends SharedSQLiteStatement {
    public UpdateChannelStatusQuery(final PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // status is bound to placeholder 1 and uid to placeholder 2, so callers must bind them in
        // that order.
        return "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
    }
}
