/*
 * Shared statement that sets parentalPin on the row with the bound uid and profileId; the
 * profileId goes to both the second and third placeholders, so a null value matches a null column.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ParentalPinUpdate extends SharedSQLiteStatement {
    public ParentalPinUpdate(PSDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        return "UPDATE UserProfileModel SET parentalPin = ? WHERE (? IS NULL AND profileId IS NULL OR profileId = ?) AND uid = ?";
    }
}
