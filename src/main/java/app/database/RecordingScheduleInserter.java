/*
 * Tells Room how to insert a RecordingScheduleModel: createQuery supplies the SQL and bind copies
 * each model field into its placeholder. Room compiles the statement once and calls bind for every
 * entity it inserts.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

public final class RecordingScheduleInserter extends EntityInsertionAdapter {

    public RecordingScheduleInserter(PSDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // nullif turns a uid of 0 into NULL, so a new model with no id yet gets a key from the
        // database when uid is an integer primary key. OR ABORT makes a constraint conflict fail
        // the insert with an exception.
        return "INSERT OR ABORT INTO `RecordingScheduleModel` (`uid`,`connectionId`,`showName`,`channelName`,`startTime`,`endTime`,`status`,`url`,`pkgName`,`recordPath`,`serviceNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        RecordingScheduleModel model = (RecordingScheduleModel) entity;
        // Placeholder indexes start at 1 and follow the column order of the INSERT: uid,
        // connectionId, showName, channelName, startTime, endTime, status, url, pkgName,
        // recordPath, serviceNumber.
        statement.bindLong(1, model.getUid());
        statement.bindLong(2, model.getConnectionId());
        // bindString rejects null, so each nullable text field is bound with bindNull instead.
        if (model.getShowName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, model.getShowName());
        }
        if (model.getChannelName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, model.getChannelName());
        }
        // startTime and endTime are primitive longs and are always bound as values, never as NULL.
        statement.bindLong(5, model.getStartTime());
        statement.bindLong(6, model.getEndTime());
        if (model.getStatus() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, model.getStatus());
        }
        if (model.getUrl() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, model.getUrl());
        }
        if (model.getPkgname() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, model.getPkgname());
        }
        if (model.getRecordpath() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, model.getRecordpath());
        }
        if (model.getServicenumber() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, model.getServicenumber());
        }
    }
}
