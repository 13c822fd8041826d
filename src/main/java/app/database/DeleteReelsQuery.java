/*
 * Room shared statement with no WHERE clause, so executing it removes every ReelModel row.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteReelsQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ReelModel";
    }

    public DeleteReelsQuery(PSDatabase database) {
        super(database);
    }
}
