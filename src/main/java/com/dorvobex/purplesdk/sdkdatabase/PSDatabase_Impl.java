/*
 * Supplies the concrete Room database behind PSDatabase: it opens the SQLite file through
 * RoomOpenHelper with PSDatabaseCallback as the delegate, names the tables the invalidation
 * tracker watches, hands Room the two automatic migration steps and creates each data access
 * object on demand. Every getter keeps its object in a volatile field and builds it at most once
 * under this database's monitor, passing this database to the constructor. clearAllTables empties
 * every table in one transaction and then compacts the file. The static helpers at the end let the
 * delegate, which sits in another package, set the open database and start the tracker while the
 * file is being opened.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.ReelRepository;
import app.database.ReelDao;
import app.database.DaoSet;
import app.database.LiveChannelDao;
import app.database.LiveChannelDao_Impl;
import app.database.ConnectionDao;
import app.database.SubtitleDaoImpl;
import app.database.BaseDao;
import app.database.CacheMarker;
import app.database.PlayerMarker;
import app.database.XstreamUserInfoDao;
import app.database.RefreshDataDao;
import app.database.ConnectionInfoDao;
import app.database.AppDao;
import app.database.ReelDao2;
import app.database.ShortsDao;
import app.database.HistoryDao;
import app.database.MarkerContract;
import app.database.MarkerContractTwo;
import app.database.XstreamUserInfoDaoImpl;
import app.database.MarkerInterface;
import app.database.VodDao;
import app.database.VodDao_Impl;
import app.database.DaoMarker;
import app.database.CloudRecordDaoImpl;
import app.database.ConnectionDataDao;
import app.database.DaoRegistry;
import app.database.UserDataManageDao;
import app.database.ReelDao3;
import app.database.UserProfileDao;
import app.database.SimpleMarker;
import app.database.RefreshDataDao2;
import app.database.CallbackMarker;
import app.database.CategoryQueries;
import app.database.EpgDatabaseAccess;
import app.database.SeriesDaoImpl;
import app.database.ChannelDatabaseAccess;
import app.database.CategoryNameQueries;
import app.database.MarkerInterface2;
import app.database.MarkerInterface22;
import app.database.EmptyMarker;
import app.database.RecordMarker;
import app.database.DaoHolder;
import app.database.SettingsRepository;
import app.database.PendingMarker;
import app.database.SettingsMarker;

import com.dorvobex.purplesdk.sdkdatabase.migrations.AutoMigration1To2;
import com.dorvobex.purplesdk.sdkdatabase.migrations.AutoMigration2To3;
import app.converters.PSDatabaseCallback;

/**
 * Each volatile field caches the object one getter builds, and the field names do not match their
 * getters: getCloudDao fills historyDao and getVodDao fills seriesDao, for example, so locate a
 * field through the getter that assigns it.
 */
public final class PSDatabase_Impl extends PSDatabase {
    /**
     * volatile makes the write done inside the lock visible to another thread's unlocked first
     * read, which double-checked creation needs.
     */
    public volatile ConnectionDao pUserDao;
    public volatile SettingsRepository historyDao;
    public volatile DaoRegistry refreshDataDao;
    public volatile UserDataManageDao userProfileDao;
    public volatile SubtitleDaoImpl subtitleDao;
    public volatile ConnectionDataDao appDesignDao;
    public volatile RefreshDataDao2 vodDao;
    public volatile LiveChannelDao_Impl shortsDataDao;
    public volatile ChannelDatabaseAccess epgDao;
    public volatile CategoryQueries categoryDao;
    public volatile AppDao recordingScheduleDao;
    public volatile CloudRecordDaoImpl reelDao;
    public volatile CategoryNameQueries cloudRecordDao;
    public volatile XstreamUserInfoDaoImpl purpleAiDao;
    public volatile HistoryDao liveChannelForScDao;
    public volatile DaoHolder xstreamUserInfoDao;
    public volatile SeriesDaoImpl historyDaoExtra;
    public volatile EpgDatabaseAccess userDataManageDao;
    public volatile VodDao_Impl liveChannelDao;
    public volatile DaoSet pUserDao2;
    public volatile ReelRepository seriesDao;

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table here is tracked through a shadow table and no view
        // depends on the tables.
        HashMap shadowTables = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // The tracker only reports changes to tables named in this array, so it has to list the
        // same twenty tables as the entity list on PSDatabase, or observers of a missing table are
        // never told of its changes.
        return new InvalidationTracker(this, shadowTables, viewTables, new String[]{"LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel", "XstreamUserInfoModel", "EPGModelDescription", "HistoryModel", "AppDesignModel", "RefreshDataModel", "LiveChannelModelForSc", "CategoryModel", "RecordingScheduleModel", "PUserModel", "UserProfileModel", "UserDataManageModel", "SubtitleModel", "CloudRecordModel", "PurpleAIModel", "ReelModel", "ShortsDataModel"});
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks these two strings against the schema identity recorded in the file
        // on each open; after an entity change the hashes must change with it, or the check and
        // the migrations no longer agree with the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new PSDatabaseCallback(this), "da3be662bcb84d1ab06e7f6034508e76", "ff6af2c2d36e088219562ec35343177c");
        // A null configuration.name gives an in-memory database; the callback routes the helper's
        // create, upgrade and open events into RoomOpenHelper.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        // The factory chosen on the builder decides the concrete helper class that is returned.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // Each step object carries its own from and to versions, and Room finds the path by those
        // numbers rather than by list position; the supplied map of specs is not read here.
        return Arrays.asList(new AutoMigration1To2(), new AutoMigration2To3());
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Returning an empty set means no automatic step needs a spec class, so Room demands none
        // from the builder; a class listed here would have to be supplied before the database can
        // be built.
        return new HashSet();
    }

    @Override
    protected final Map getRequiredTypeConverters() {
        // Room checks this map when the database is built: each key is a type and each value the
        // converter classes that must be supplied through the builder for it. Every list is empty,
        // so no supplied converter is demanded for any listed type.
        HashMap converterMap = new HashMap();
        converterMap.put(ConnectionInfoDao.class, Collections.emptyList());
        converterMap.put(RecordMarker.class, Collections.emptyList());
        converterMap.put(SimpleMarker.class, Collections.emptyList());
        converterMap.put(MarkerInterface22.class, Collections.emptyList());
        converterMap.put(MarkerInterface.class, Collections.emptyList());
        converterMap.put(ReelDao2.class, Collections.emptyList());
        converterMap.put(XstreamUserInfoDao.class, Collections.emptyList());
        converterMap.put(MarkerContractTwo.class, Collections.emptyList());
        converterMap.put(RefreshDataDao.class, Collections.emptyList());
        converterMap.put(PlayerMarker.class, Collections.emptyList());
        converterMap.put(MarkerInterface2.class, Collections.emptyList());
        converterMap.put(EmptyMarker.class, Collections.emptyList());
        converterMap.put(ReelDao3.class, Collections.emptyList());
        converterMap.put(BaseDao.class, Collections.emptyList());
        converterMap.put(ShortsDao.class, Collections.emptyList());
        converterMap.put(UserProfileDao.class, Collections.emptyList());
        converterMap.put(CallbackMarker.class, Collections.emptyList());
        converterMap.put(PendingMarker.class, Collections.emptyList());
        converterMap.put(MarkerContract.class, Collections.emptyList());
        converterMap.put(ReelDao.class, Collections.emptyList());
        converterMap.put(SettingsMarker.class, Collections.emptyList());
        converterMap.put(DaoMarker.class, Collections.emptyList());
        converterMap.put(CacheMarker.class, Collections.emptyList());
        return converterMap;
    }

    @Override
    public final ReelDao2 getPUserDao() {
        // The unlocked read returns the cached object on every call after the first; the second
        // check inside synchronized(this) stops two threads that both saw null from building two
        // instances. Every getter below repeats this pattern with its own field.
        if (pUserDao != null) {
            return pUserDao;
        } else {
            synchronized (this) {
                if (pUserDao == null) {
                    // Without the inner null check, a thread waiting on the lock would replace the
                    // object the first thread had already built and returned.
                    pUserDao = new ConnectionDao(this);
                }
                return pUserDao;
            }
        }
    }


    @Override
    public final EmptyMarker getCloudDao() {
        // getCloudDao keeps its SettingsRepository in the field named historyDao.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized (this) {
                if (historyDao == null) {
                    historyDao = new SettingsRepository(this);
                }
                return historyDao;
            }
        }
    }

    @Override
    public final DaoMarker getRefreshDataDao() {
        if (refreshDataDao != null) {
            return refreshDataDao;
        } else {
            synchronized (this) {
                if (refreshDataDao == null) {
                    refreshDataDao = new DaoRegistry(this);
                }
                return refreshDataDao;
            }
        }
    }

    @Override
    public final MarkerContractTwo getUserDataManageDao() {
        // The EpgDatabaseAccess for getUserDataManageDao lives in userDataManageDao, while
        // userProfileDao holds the object for getUserProfileDao.
        if (userDataManageDao != null) {
            return userDataManageDao;
        } else {
            synchronized (this) {
                if (userDataManageDao == null) {
                    userDataManageDao = new EpgDatabaseAccess(this);
                }
                return userDataManageDao;
            }
        }
    }

    @Override
    public final CacheMarker getCategoryDao() {
        if (subtitleDao != null) {
            return subtitleDao;
        } else {
            synchronized (this) {
                if (subtitleDao == null) {
                    subtitleDao = new SubtitleDaoImpl(this);
                }
                return subtitleDao;
            }
        }
    }

    @Override
    public final RecordMarker getAppDesignDao() {
        if (appDesignDao != null) {
            return appDesignDao;
        } else {
            synchronized (this) {
                if (appDesignDao == null) {
                    appDesignDao = new ConnectionDataDao(this);
                }
                return appDesignDao;
            }
        }
    }

    @Override
    public final LiveChannelDao getShortsDataDao() {
        if (shortsDataDao != null) {
            return shortsDataDao;
        } else {
            synchronized (this) {
                if (shortsDataDao == null) {
                    shortsDataDao = new LiveChannelDao_Impl(this);
                }
                return shortsDataDao;
            }
        }
    }

    @Override
    public final ShortsDao getVodDao() {
        // getVodDao caches a ReelRepository in the field named seriesDao.
        if (seriesDao != null) {
            return seriesDao;
        } else {
            synchronized (this) {
                if (seriesDao == null) {
                    seriesDao = new ReelRepository(this);
                }
                return seriesDao;
            }
        }
    }

    @Override
    public final ReelDao3 getLiveChannelForScDao() {
        // getLiveChannelForScDao caches a RefreshDataDao2 in the field named vodDao.
        if (vodDao != null) {
            return vodDao;
        } else {
            synchronized (this) {
                if (vodDao == null) {
                    vodDao = new RefreshDataDao2(this);
                }
                return vodDao;
            }
        }
    }

    @Override
    public final ConnectionInfoDao getConnectionInfoDao() {
        // getConnectionInfoDao uses pUserDao2, a different field from the pUserDao that
        // getPUserDao fills.
        if (pUserDao2 != null) {
            return pUserDao2;
        } else {
            synchronized (this) {
                if (pUserDao2 == null) {
                    pUserDao2 = new DaoSet(this);
                }
                return pUserDao2;
            }
        }
    }

    @Override
    public final MarkerContract getReelDao() {
        if (reelDao != null) {
            return reelDao;
        } else {
            synchronized (this) {
                if (reelDao == null) {
                    reelDao = new CloudRecordDaoImpl(this);
                }
                return reelDao;
            }
        }
    }

    @Override
    public final ReelDao getRecordingScheduleDao() {
        if (recordingScheduleDao != null) {
            return recordingScheduleDao;
        } else {
            synchronized (this) {
                if (recordingScheduleDao == null) {
                    recordingScheduleDao = new AppDao(this);
                }
                return recordingScheduleDao;
            }
        }
    }

    @Override
    public final PendingMarker getUserProfileDao() {
        if (userProfileDao != null) {
            return userProfileDao;
        } else {
            synchronized (this) {
                if (userProfileDao == null) {
                    userProfileDao = new UserDataManageDao(this);
                }
                return userProfileDao;
            }
        }
    }

    @Override
    public final BaseDao getSubtitleDao() {
        if (epgDao != null) {
            return epgDao;
        } else {
            synchronized (this) {
                if (epgDao == null) {
                    epgDao = new ChannelDatabaseAccess(this);
                }
                return epgDao;
            }
        }
    }

    @Override
    public final UserProfileDao getEpgDao() {
        if (categoryDao != null) {
            return categoryDao;
        } else {
            synchronized (this) {
                if (categoryDao == null) {
                    categoryDao = new CategoryQueries(this);
                }
                return categoryDao;
            }
        }
    }

    @Override
    public final SettingsMarker getXstreamUserInfoDao() {
        if (xstreamUserInfoDao != null) {
            return xstreamUserInfoDao;
        } else {
            synchronized (this) {
                if (xstreamUserInfoDao == null) {
                    xstreamUserInfoDao = new DaoHolder(this);
                }
                return xstreamUserInfoDao;
            }
        }
    }

    @Override
    public final MarkerInterface2 getCloudRecordDao() {
        if (cloudRecordDao != null) {
            return cloudRecordDao;
        } else {
            synchronized (this) {
                if (cloudRecordDao == null) {
                    cloudRecordDao = new CategoryNameQueries(this);
                }
                return cloudRecordDao;
            }
        }
    }

    @Override
    public final XstreamUserInfoDao getPurpleAiDao() {
        if (purpleAiDao != null) {
            return purpleAiDao;
        } else {
            synchronized (this) {
                if (purpleAiDao == null) {
                    purpleAiDao = new XstreamUserInfoDaoImpl(this);
                }
                return purpleAiDao;
            }
        }
    }

    @Override
    public final RefreshDataDao getHistoryDao() {
        // getHistoryDao caches a HistoryDao in the field named liveChannelForScDao.
        if (liveChannelForScDao != null) {
            return liveChannelForScDao;
        } else {
            synchronized (this) {
                if (liveChannelForScDao == null) {
                    liveChannelForScDao = new HistoryDao(this);
                }
                return liveChannelForScDao;
            }
        }
    }

    @Override
    public final MarkerInterface getLiveChannelDao() {
        // getLiveChannelDao caches a SeriesDaoImpl in historyDaoExtra.
        if (historyDaoExtra != null) {
            return historyDaoExtra;
        } else {
            synchronized (this) {
                if (historyDaoExtra == null) {
                    historyDaoExtra = new SeriesDaoImpl(this);
                }
                return historyDaoExtra;
            }
        }
    }

    @Override
    public final VodDao getSeriesDao() {
        // getSeriesDao caches a VodDao_Impl in the field named liveChannelDao.
        if (liveChannelDao != null) {
            return liveChannelDao;
        } else {
            synchronized (this) {
                if (liveChannelDao == null) {
                    liveChannelDao = new VodDao_Impl(this);
                }
                return liveChannelDao;
            }
        }
    }



    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since twenty deletes plus a VACUUM can take long.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // The list has to name every entity table; a table added to PSDatabase but left out
            // here would keep its rows after a clear.
            writableDatabase.execSQL("DELETE FROM `LiveChannelModel`");
            writableDatabase.execSQL("DELETE FROM `VodModel`");
            writableDatabase.execSQL("DELETE FROM `SeriesModel`");
            writableDatabase.execSQL("DELETE FROM `ConnectionInfoModel`");
            writableDatabase.execSQL("DELETE FROM `XstreamUserInfoModel`");
            writableDatabase.execSQL("DELETE FROM `EPGModelDescription`");
            writableDatabase.execSQL("DELETE FROM `HistoryModel`");
            writableDatabase.execSQL("DELETE FROM `AppDesignModel`");
            writableDatabase.execSQL("DELETE FROM `RefreshDataModel`");
            writableDatabase.execSQL("DELETE FROM `LiveChannelModelForSc`");
            writableDatabase.execSQL("DELETE FROM `CategoryModel`");
            writableDatabase.execSQL("DELETE FROM `RecordingScheduleModel`");
            writableDatabase.execSQL("DELETE FROM `PUserModel`");
            writableDatabase.execSQL("DELETE FROM `UserProfileModel`");
            writableDatabase.execSQL("DELETE FROM `UserDataManageModel`");
            writableDatabase.execSQL("DELETE FROM `SubtitleModel`");
            writableDatabase.execSQL("DELETE FROM `CloudRecordModel`");
            writableDatabase.execSQL("DELETE FROM `PurpleAIModel`");
            writableDatabase.execSQL("DELETE FROM `ReelModel`");
            writableDatabase.execSQL("DELETE FROM `ShortsDataModel`");
            // Without this mark, endTransaction rolls back every delete, which is what happens
            // when any statement above throws.
            super.setTransactionSuccessful();
        } finally {
            // Placed in finally so the transaction is closed even when a delete fails.
            super.endTransaction();
            // Moves the write-ahead log contents into the main file; the cursor is closed at once
            // because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when the caller has no
            // outer transaction still open; it then rebuilds the file to give back the space freed
            // by the deletes.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room keeps these members protected: the open-helper delegate in app.converters reaches them
     * here.
     */
    public static List<? extends Callback> getCallbacks(PSDatabase_Impl database) {
        // Returns the callbacks registered through the builder, which the delegate calls on create
        // and on open.
        return database.mCallbacks;
    }

    public static void setDatabase(PSDatabase_Impl database, SupportSQLiteDatabase db) {
        // Stores the database the helper opened as the one this RoomDatabase runs its queries
        // against.
        database.mDatabase = db;
    }

    public static void initDatabase(PSDatabase_Impl database, SupportSQLiteDatabase db) {
        // Sets up the invalidation tracker on the open database; in Room's own open sequence
        // mDatabase is assigned before this call, so call setDatabase first.
        database.internalInitInvalidationTracker(db);
    }
}
