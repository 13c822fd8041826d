/*
 * Supplies the SQL for a reusable Room statement that sets domainUrl on the ConnectionInfoModel
 * row with a given uid.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateDomainUrlQuery extends SharedSQLiteStatement {

    public UpdateDomainUrlQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Parameter 1 is the new domainUrl and parameter 2 is the uid. A uid with no matching row
        // updates nothing.
        return "UPDATE ConnectionInfoModel SET domainUrl = ? WHERE uid= ?";
    }
}
