/*
 * Builds a set of statement helpers on one PSDatabase and exposes them, along with the database,
 * as final fields, so every helper shares that database instance. ConnectionUpdateTask2 uses
 * database for its transaction and updateDao for the statement it binds.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.RoomDatabase;

public final class DaoHolder implements SettingsMarker {
    public final ReelModelInsertAdapter channelDao;
    public final ReelStartTimeUpdate connectionInfoDao;
    public final RoomDatabase database;
    public final ReelDeleteStatement playlistDao;
    public final ReelDeleteStatement2 profileDao;
    public final DeleteReelStatement seriesDao;
    public final ReelEndTimeUpdateStatement updateDao;

    public DaoHolder(PSDatabase pSDatabase) {
        // The PSDatabase is stored in a RoomDatabase field, which compiles only because PSDatabase
        // is a RoomDatabase.
        this.database = pSDatabase;
        this.channelDao = new ReelModelInsertAdapter(pSDatabase);
        new DeleteReelsQuery(pSDatabase);
        this.playlistDao = new ReelDeleteStatement(pSDatabase);
        this.profileDao = new ReelDeleteStatement2(pSDatabase);
        this.seriesDao = new DeleteReelStatement(pSDatabase);
        this.connectionInfoDao = new ReelStartTimeUpdate(pSDatabase);
        this.updateDao = new ReelEndTimeUpdateStatement(pSDatabase);
    }
}
