/*
 * Holds a reusable Room update statement that marks one ConnectionInfoModel row as deleted from
 * the server, chosen by the uid bound to its only placeholder.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ConnectionDeletedFlagUpdater extends SharedSQLiteStatement {

    public ConnectionDeletedFlagUpdater(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
    }
}
