package app.database;

import androidx.room.w;
import androidx.sqlite.db.j;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;

/**
 * Writes one CloudRecordModel through the INSERT below. Placeholder numbers in i() must follow the
 * column order in that SQL, from uid at 1 to __v at 22.
 */
public final class CloudRecordInsertAdapter extends w {
    public CloudRecordInsertAdapter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String e() {
        // nullif(?, 0) stores a uid of 0 as NULL, so uid 0 goes in as NULL while uid 7 stays 7. OR
        // REPLACE replaces a row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `CloudRecordModel` (`uid`,`connectionId`,`localProfileId`,`profileId`,`id`,`uniqueId`,`userId`,`startTime`,`endTime`,`outputUrl`,`streamUrl`,`status`,`programName`,`channelName`,`channelId`,`fileSize`,`fileExists`,`downloadStatus`,`progress`,`downloadPath`,`downloadUrl`,`__v`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void i(j statement, Object item) {
        // Throws ClassCastException if item is not a CloudRecordModel.
        CloudRecordModel entity = (CloudRecordModel) item;
        statement.G5(1, entity.getUid());
        // Each nullable field has its own branch for the null case, and both branches use the same
        // placeholder number.
        if (entity.getConnectionId() == null) {
            statement.z6(2);
        } else {
            statement.G5(2, entity.getConnectionId());
        }
        statement.G5(3, entity.getLocalProfileId());
        if (entity.getProfileId() == null) {
            statement.z6(4);
        } else {
            statement.R4(4, entity.getProfileId());
        }
        if (entity.getId() == null) {
            statement.z6(5);
        } else {
            statement.R4(5, entity.getId());
        }
        if (entity.getUniqueId() == null) {
            statement.z6(6);
        } else {
            statement.R4(6, entity.getUniqueId());
        }
        if (entity.getUserId() == null) {
            statement.z6(7);
        } else {
            statement.R4(7, entity.getUserId());
        }
        if (entity.getStartTime() == null) {
            statement.z6(8);
        } else {
            statement.R4(8, entity.getStartTime());
        }
        if (entity.getEndTime() == null) {
            statement.z6(9);
        } else {
            statement.R4(9, entity.getEndTime());
        }
        if (entity.getOutputUrl() == null) {
            statement.z6(10);
        } else {
            statement.R4(10, entity.getOutputUrl());
        }
        if (entity.getStreamURL() == null) {
            statement.z6(11);
        } else {
            statement.R4(11, entity.getStreamURL());
        }
        if (entity.getStatus() == null) {
            statement.z6(12);
        } else {
            statement.R4(12, entity.getStatus());
        }
        if (entity.getProgramName() == null) {
            statement.z6(13);
        } else {
            statement.R4(13, entity.getProgramName());
        }
        if (entity.getChannelName() == null) {
            statement.z6(14);
        } else {
            statement.R4(14, entity.getChannelName());
        }
        if (entity.getChannelId() == null) {
            statement.z6(15);
        } else {
            statement.R4(15, entity.getChannelId());
        }
        statement.G5(16, entity.getFileSize());
        // The boolean is written as 1 for true and 0 for false.
        statement.G5(17, entity.isFileExists() ? 1 : 0);
        if (entity.getDownloadStatus() == null) {
            statement.z6(18);
        } else {
            statement.R4(18, entity.getDownloadStatus());
        }
        statement.G5(19, entity.getProgress());
        if (entity.getPath() == null) {
            statement.z6(20);
        } else {
            statement.R4(20, entity.getPath());
        }
        if (entity.getDownloadUrl() == null) {
            statement.z6(21);
        } else {
            statement.R4(21, entity.getDownloadUrl());
        }
        // __v is the last placeholder. A new column has to be added to the SQL and numbered here
        // together.
        statement.c2(22, entity.getVersion());
    }
}
