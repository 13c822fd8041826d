/*
 * Supplies Room a reusable DELETE statement that removes every ConnectionInfoModel row whose
 * loginType equals the single bound argument.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionByLoginType extends SharedSQLiteStatement {
    public DeleteConnectionByLoginType(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ConnectionInfoModel WHERE loginType = ?";
    }
}
