/*
 * Gives Room a shared DELETE that removes all SeriesModel rows whose connectionId equals the
 * single bound value.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnectionUpdate extends SharedSQLiteStatement {
    public SeriesDeleteByConnectionUpdate(PSDatabase pSDatabase) {
        super(pSDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM SeriesModel WHERE connectionId = ?";
    }
}
