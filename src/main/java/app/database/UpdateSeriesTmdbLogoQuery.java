package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Room shared statement that sets tmdbLogo on one SeriesModel row; parameters are tmdbLogo,
 * connectionId, uid.
 */
public final class UpdateSeriesTmdbLogoQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET tmdbLogo = ? WHERE connectionId = ? AND uid = ?";
    }

    public UpdateSeriesTmdbLogoQuery(PSDatabase database) {
        super(database);
    }
}
