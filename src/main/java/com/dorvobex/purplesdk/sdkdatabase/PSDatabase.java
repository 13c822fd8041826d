package com.dorvobex.purplesdk.sdkdatabase;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import app.database.ReelDao;
import app.database.BaseDao;
import app.database.CacheMarker;
import app.database.XstreamUserInfoDao;
import app.database.RefreshDataDao;
import app.database.ConnectionInfoDao;
import app.database.ReelDao2;
import app.database.ShortsDao;
import app.database.MarkerContract;
import app.database.MarkerContractTwo;
import app.database.MarkerInterface;
import app.database.DaoMarker;
import app.database.ReelDao3;
import app.database.UserProfileDao;
import app.database.MarkerInterface2;
import app.database.MarkerInterface22;
import app.database.RecordMarker;
import app.database.PendingMarker;
import app.database.SettingsMarker;
import app.database.EmptyMarker;
import app.database.SimpleMarker;
import app.database.LiveChannelDao;
import app.database.VodDao;

import app.converters.EnumConverters;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration1To19;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration1To2;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration1To3;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration2To1;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration2To19;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration2To3;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration3To1;
import com.dorvobex.purplesdk.sdkdatabase.migrations.Migration3To2;

/**
 * The entity list, version 3 and the two automatic steps 1→2 and 2→3 belong together. A version 1
 * file reaches 3 by running both steps in turn. Raising the version needs a matching new step both
 * here and in PSDatabase_Impl.getAutoMigrations.
 */
@Database(entities = {LiveChannelModel.class, VodModel.class, SeriesModel.class, ConnectionInfoModel.class,
        XstreamUserInfoModel.class, EPGModelDescription.class, HistoryModel.class, AppDesignModel.class,
        RefreshDataModel.class, LiveChannelModelForSc.class, CategoryModel.class, RecordingScheduleModel.class,
        PUserModel.class, UserProfileModel.class, UserDataManageModel.class, SubtitleModel.class, CloudRecordModel.class, PurpleAIModel.class, ReelModel.class, ShortsDataModel.class}, version = 3, exportSchema = true, autoMigrations = {
        @AutoMigration(from = 1, to = 2),
        @AutoMigration(from = 2, to = 3)
})
@TypeConverters(EnumConverters.class)
public abstract class PSDatabase extends RoomDatabase {

    // Each abstract getter is implemented in PSDatabase_Impl. The instance is created on the first
    // call, and that same instance is returned after that.
    public abstract ConnectionInfoDao getConnectionInfoDao();

    public abstract ShortsDao getVodDao();

    public abstract RecordMarker getAppDesignDao();

    public abstract RefreshDataDao getHistoryDao();

    public abstract LiveChannelDao getShortsDataDao();

    public abstract CacheMarker getCategoryDao();

    public abstract UserProfileDao getEpgDao();

    public abstract PendingMarker getUserProfileDao();

    public abstract MarkerContractTwo getUserDataManageDao();

    public abstract ReelDao2 getPUserDao();

    public abstract BaseDao getSubtitleDao();

    public abstract ReelDao getRecordingScheduleDao();

    public abstract MarkerContract getReelDao();

    public abstract EmptyMarker getCloudDao();

    public abstract MarkerInterface2 getCloudRecordDao();

    public abstract XstreamUserInfoDao getPurpleAiDao();

    public abstract ReelDao3 getLiveChannelForScDao();

    public abstract SettingsMarker getXstreamUserInfoDao();


    public abstract DaoMarker getRefreshDataDao();

    public abstract MarkerInterface getLiveChannelDao();

    public abstract VodDao getSeriesDao();

    // ZERO_VALUE is a public compile-time constant. Callers compile in the literal 0, so changing
    // it here does not reach code that is not recompiled.
    public static final int ZERO_VALUE = 0;

    static {
        // These Migration objects are built once, when the class is first initialised. They are
        // not kept anywhere, so nothing in this class can use them afterwards.
        new Migration1To2();
        new Migration1To3();
        new Migration2To3();
        new Migration2To1();
        new Migration3To1();
        new Migration3To2();
        new Migration2To19();
        new Migration1To19();
    }
}
