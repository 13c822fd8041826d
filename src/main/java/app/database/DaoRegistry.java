package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Holds the shared statements and the insert adapter, all bound to a single database.
 */
public final class DaoRegistry implements DaoMarker {
    public final RoomDatabase database;
    public final ShortsDataDeleter shortsDataDeleter;
    public final ShortsDeleteStatement shortsDeleteStatement;
    public final ShortsDeleteStatement2 shortsDeleteStatement2;
    public final ShortsInsertStatement shortsInsertStatement;
    public final ShortsInsertAdapter shortsInsertAdapter;
    public final UpdateShortsProcessStatement updateShortsProcessStatement;
    public final ShortsFilePathUpdateQuery shortsFilePathUpdateQuery;
    public final ShortsWatchModeUpdateStatement shortsWatchModeUpdateStatement;
    public final ShortsWatchUpdate shortsWatchUpdate;
    public final ShortsFavoriteStatement shortsFavoriteStatement;
    public final ShortsDurationUpdateStatement shortsDurationUpdateStatement;

    /**
     * Every statement is built here against the same psDatabase, and none of them is replaced
     * afterwards. A new statement belongs in this list so it shares that database.
     */
    public DaoRegistry(final PSDatabase psDatabase) {
        this.database = psDatabase;
        this.shortsDataDeleter = new ShortsDataDeleter(psDatabase);
        this.shortsDeleteStatement = new ShortsDeleteStatement(psDatabase);
        this.shortsDeleteStatement2 = new ShortsDeleteStatement2(psDatabase);
        this.shortsInsertStatement = new ShortsInsertStatement(psDatabase);
        this.shortsInsertAdapter = new ShortsInsertAdapter(psDatabase);
        this.updateShortsProcessStatement = new UpdateShortsProcessStatement(psDatabase);
        this.shortsFilePathUpdateQuery = new ShortsFilePathUpdateQuery(psDatabase);
        this.shortsWatchModeUpdateStatement = new ShortsWatchModeUpdateStatement(psDatabase);
        this.shortsWatchUpdate = new ShortsWatchUpdate(psDatabase);
        this.shortsFavoriteStatement = new ShortsFavoriteStatement(psDatabase);
        this.shortsDurationUpdateStatement = new ShortsDurationUpdateStatement(psDatabase);
    }
}
