/*
 * Gives Room a reusable update statement for ConnectionInfoModel rows, built once per database and
 * handed out through acquire and release.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionInfoUpdateQuery extends androidx.room.SharedSQLiteStatement {
    public ConnectionInfoUpdateQuery(final PSDatabase database) {
        super(database);
    }

    // SQL of this shared statement.
    @Override
    public String createQuery() {
        // Slot 1 takes the new deletedFromLocal value and slot 2 the uid; if no row has that uid,
        // nothing changes.
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
    }
}
