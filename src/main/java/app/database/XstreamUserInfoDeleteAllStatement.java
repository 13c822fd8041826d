/*
 * Shared statement that deletes every XstreamUserInfoModel row, and since it has no placeholders,
 * callers execute it without binding anything.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class XstreamUserInfoDeleteAllStatement extends SharedSQLiteStatement {
    public XstreamUserInfoDeleteAllStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM XstreamUserInfoModel";
    }
}
