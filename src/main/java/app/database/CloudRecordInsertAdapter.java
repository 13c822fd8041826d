/*
 * Writes a CloudRecordModel into the CloudRecordModel table through Room's insertion adapter.
 * createQuery supplies a 22-placeholder INSERT OR REPLACE statement, and bind fills those
 * placeholders from one entity's getters. The placeholder positions in bind must stay in the same
 * order as the column list. Nullable fields are bound as SQL NULL rather than passed to bindString
 * or bindLong.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;

public final class CloudRecordInsertAdapter extends EntityInsertionAdapter {
    public CloudRecordInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) stores a uid of 0 as NULL and any other uid as given. With OR REPLACE, a
        // row that conflicts with an existing row on a unique or primary key deletes that row and
        // takes its place instead of failing.
        return "INSERT OR REPLACE INTO `CloudRecordModel` (`uid`,`connectionId`,`localProfileId`,`profileId`,`id`,`uniqueId`,`userId`,`startTime`,`endTime`,`outputUrl`,`streamUrl`,`status`,`programName`,`channelName`,`channelId`,`fileSize`,`fileExists`,`downloadStatus`,`progress`,`downloadPath`,`downloadUrl`,`__v`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object item) {
        // The cast throws ClassCastException if the adapter is handed anything other than a
        // CloudRecordModel.
        CloudRecordModel entity = (CloudRecordModel) item;
        statement.bindLong(1, entity.getUid());
        if (entity.getConnectionId() == null) {
            statement.bindNull(2);
        } else {
            // Bound only after the null check, so the boxed connection id is never unboxed when it
            // is null.
            statement.bindLong(2, entity.getConnectionId());
        }
        statement.bindLong(3, entity.getLocalProfileId());
        if (entity.getProfileId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getProfileId());
        }
        if (entity.getId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getId());
        }
        if (entity.getUniqueId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getUniqueId());
        }
        if (entity.getUserId() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getUserId());
        }
        if (entity.getStartTime() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getEndTime());
        }
        if (entity.getOutputUrl() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, entity.getOutputUrl());
        }
        // getStreamURL feeds the `streamUrl` column at position 11. The getter and column names
        // differ in case only.
        if (entity.getStreamURL() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.getStreamURL());
        }
        if (entity.getStatus() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.getStatus());
        }
        if (entity.getProgramName() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, entity.getProgramName());
        }
        if (entity.getChannelName() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getChannelName());
        }
        if (entity.getChannelId() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, entity.getChannelId());
        }
        statement.bindLong(16, entity.getFileSize());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        statement.bindLong(17, entity.isFileExists() ? 1 : 0);
        if (entity.getDownloadStatus() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, entity.getDownloadStatus());
        }
        statement.bindLong(19, entity.getProgress());
        // getPath feeds the `downloadPath` column at position 20.
        if (entity.getPath() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, entity.getPath());
        }
        if (entity.getDownloadUrl() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, entity.getDownloadUrl());
        }
        // getVersion fills the `__v` column at position 22 as a floating-point value. It is the
        // last placeholder, so a new column must extend both the SQL and this sequence.
        statement.bindDouble(22, entity.getVersion());
    }
}
