/*
 * Supplies Room with a shared UPDATE that sets tmdbLogo on VodModel rows matching both
 * connectionId and uid; bind order is logo, connection, uid.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodTmdbLogoUpdate extends SharedSQLiteStatement {
    public VodTmdbLogoUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET tmdbLogo = ? WHERE connectionId = ? AND uid = ?";
    }
}
