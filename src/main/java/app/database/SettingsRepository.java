/*
 * Keeps the PSDatabase as a RoomDatabase, along with the AppDesignDeleteAllStatement helper, built
 * on that same database, as settingsDao.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import androidx.room.RoomDatabase;

public final class SettingsRepository implements EmptyMarker {
    public final RoomDatabase database;
    public final AppDesignDeleteAllStatement settingsDao;

    public SettingsRepository(PSDatabase pSDatabase) {
        this.database = pSDatabase;
        new AppDesignInsertAdapter(pSDatabase);
        new AppDesignModelDeleter(pSDatabase);
        this.settingsDao = new AppDesignDeleteAllStatement(pSDatabase);
    }
}
