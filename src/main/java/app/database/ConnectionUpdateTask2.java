/*
 * Binds values captured at construction into the shared update statement held by DaoHolder and
 * runs it once inside a transaction. Parameters are bound in a fixed order from 1 to 10, with
 * username, password and epgUrl each bound at two consecutive positions. The transaction is
 * committed only when executeUpdateDelete returns without throwing. When it completes, the result
 * is Unit, so callers learn nothing about how many rows changed.
 */
package app.database;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ConnectionUpdateTask2 implements Callable {
    public final DaoHolder daos;
    public final long expireDate;
    public final long lastLoginDate;
    public final String password;
    public final String playlistName;
    public final String type;
    public final String username;
    public final String epgUrl;

    /**
     * Constructor parameters follow the binding order: name, last login, type, expiry, then the
     * three strings.
     */
    public ConnectionUpdateTask2(DaoHolder daoHolder, String playlistName, long lastLoginDate, String type, long expireDate, String username, String password, String epgUrl) {
        this.daos = daoHolder;
        this.playlistName = playlistName;
        this.lastLoginDate = lastLoginDate;
        this.type = type;
        this.expireDate = expireDate;
        this.username = username;
        this.password = password;
        this.epgUrl = epgUrl;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Borrows the shared statement from updateDao; it is handed back through release in the
        // finally block.
        SupportSQLiteStatement statement = this.daos.updateDao.acquire();
        String playlistName = this.playlistName;
        if (playlistName == null) {
            // bindString does not accept null, so each nullable string is bound through bindNull
            // instead.
            statement.bindNull(1);
        } else {
            statement.bindString(1, playlistName);
        }
        statement.bindLong(2, this.lastLoginDate);
        String type = this.type;
        if (type == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, type);
        }
        statement.bindLong(4, this.expireDate);
        String username = this.username;
        if (username == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, username);
        }
        // Position 6 receives the same username as position 5; the statement expects this value in
        // both places.
        String repeatedUsername = this.username;
        if (repeatedUsername == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, repeatedUsername);
        }
        String password = this.password;
        if (password == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, password);
        }
        // Password is likewise bound at both 7 and 8, and epgUrl at both 9 and 10 below.
        String repeatedPassword = this.password;
        if (repeatedPassword == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, repeatedPassword);
        }
        String epgUrl = this.epgUrl;
        if (epgUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, epgUrl);
        }
        String repeatedEpgUrl = this.epgUrl;
        if (repeatedEpgUrl == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, repeatedEpgUrl);
        }
        // The update runs inside a transaction. If executeUpdateDelete throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        this.daos.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.daos.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction is ended before the statement is released, so the statement is
            // returned to its holder only after the transaction has closed.
            this.daos.database.endTransaction();
            this.daos.updateDao.release(statement);
        }
    }
}
