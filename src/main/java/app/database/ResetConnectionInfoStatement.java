/*
 * Shared update without a WHERE clause, so every ConnectionInfoModel row gets a NULL playlistId
 * and userId and has isLocal set to 1.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ResetConnectionInfoStatement extends SharedSQLiteStatement {
    public ResetConnectionInfoStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        return "UPDATE ConnectionInfoModel SET playlistId = NULL, userId = NULL, isLocal = 1";
    }
}
