/*
 * Shared Room statement setting year on VodModel rows matched by connectionId and streamId, which
 * bind after the year value.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateVodYearQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateVodYearQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE VodModel SET year = ? WHERE connectionId = ? AND streamId = ?";
    }
}
