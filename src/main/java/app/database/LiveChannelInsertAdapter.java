/*
 * Inserts LiveChannelModel rows through Room's insertion adapter. createQuery supplies one
 * parameterised INSERT statement, and bind copies a single model's fields into its 24
 * placeholders. Room calls bind once per entity inserted, so the placeholder order in the SQL and
 * the index used in bind must stay in step.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

public final class LiveChannelInsertAdapter extends EntityInsertionAdapter<LiveChannelModel> {
    public LiveChannelInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an error instead of
        // replacing or skipping the row. nullif(?, 0) turns a uid of 0 into NULL, so a model
        // without a uid is stored without one; for an integer primary key, SQLite then picks the
        // key. Any other uid, such as 42, is stored as given.
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channelCountPerGroup`,`defaultCategoryIndex`,`countryCode`,`categoryId`,`categoryName`,`name`,`streamType`,`streamId`,`streamIcon`,`epgChannelId`,`userAgent`,`added`,`customSid`,`directSource`,`tvArchive`,`tvArchiveId`,`tvArchiveDuration`,`isAdult`,`channelArchive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement statement, LiveChannelModel entity) {
        LiveChannelModel model = entity;
        // Indexes are 1-based and match the column list in the query; numeric fields are bound
        // directly without a null check.
        statement.bindLong(1, model.getUid());
        statement.bindLong(2, model.getConnectionId());
        statement.bindLong(3, model.getNum());
        statement.bindLong(4, model.getChannelCountPerGroup());
        statement.bindLong(5, model.getDefaultCategoryIndex());
        // Each text field takes the null branch explicitly because bindString does not accept a
        // null value; a null getter result stores SQL NULL instead.
        if (model.getCountryCode() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, model.getCountryCode());
        }
        if (model.getCategoryId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, model.getCategoryId());
        }
        if (model.getCategoryName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, model.getCategoryName());
        }
        if (model.getName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, model.getName());
        }
        if (model.getStreamType() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, model.getStreamType());
        }
        if (model.getStreamId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, model.getStreamId());
        }
        if (model.getStreamIcon() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, model.getStreamIcon());
        }
        if (model.getEpgChannelId() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, model.getEpgChannelId());
        }
        if (model.getUserAgent() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, model.getUserAgent());
        }
        if (model.getAdded() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, model.getAdded());
        }
        if (model.getCustomSid() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, model.getCustomSid());
        }
        if (model.getDirectSource() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, model.getDirectSource());
        }
        if (model.getTvArchive() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, model.getTvArchive());
        }
        if (model.getTvArchiveId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, model.getTvArchiveId());
        }
        if (model.getTvArchiveDuration() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, model.getTvArchiveDuration());
        }
        // SQLite has no boolean type, so both flags are written as integers, 1 for true and 0 for
        // false.
        statement.bindLong(21, model.isAdult() ? 1L : 0L);
        statement.bindLong(22, model.getChannelArchive() ? 1L : 0L);
        if (model.getLinkM3u8() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, model.getLinkM3u8());
        }
        if (model.getLinkTS() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, model.getLinkTS());
        }
    }
}
