/*
 * Holds one reusable SQL update that rewrites a connection's domain URL, username and password.
 * Callers bind four arguments in this order: domainUrl, username, password, uid.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public ConnectionUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET domainUrl = ?, username = ?, password = ? WHERE uid= ?";
    }
}
