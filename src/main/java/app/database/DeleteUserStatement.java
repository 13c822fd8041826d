/*
 * Supplies Room with a shared statement that deletes every row of PUserModel; it has no
 * placeholders to bind.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteUserStatement extends SharedSQLiteStatement {
    public DeleteUserStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM PUserModel";
    }
}
