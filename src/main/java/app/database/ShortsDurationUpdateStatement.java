/*
 * Supplies Room with the SQL for a reusable update that sets a ShortsDataModel row's duration,
 * binding duration first and uid second.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ShortsDurationUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public ShortsDurationUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ShortsDataModel SET duration = ? WHERE uid = ?";
    }
}
