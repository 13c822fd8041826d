/*
 * Shared Room statement setting year on SeriesModel rows matched by connectionId and seriesId,
 * which bind after the year value.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateSeriesYearQuery extends androidx.room.SharedSQLiteStatement {
    public UpdateSeriesYearQuery(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "UPDATE SeriesModel SET year = ? WHERE connectionId = ? AND seriesId = ?";
    }
}
