/*
 * Supplies a shared, reusable statement that deletes every AppDesignModel row and needs no bound
 * arguments.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class AppDesignDeleteAllStatement extends SharedSQLiteStatement {
    public AppDesignDeleteAllStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM AppDesignModel";
    }
}
