/*
 * Gives Room a reusable statement with no parameters that deletes every row of the
 * EPGModelDescription table.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public EpgDeleteAllStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
}
