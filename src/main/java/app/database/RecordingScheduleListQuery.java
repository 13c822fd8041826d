package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each recording schedule row to a RecordingScheduleModel.
 */
public final class RecordingScheduleListQuery implements Callable {
    public final ChannelDatabaseAccess dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public RecordingScheduleListQuery(ChannelDatabaseAccess dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            int uid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int conn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int show = CursorUtil.getColumnIndexOrThrow(cursor, "showName");
            int channelName = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
            int startTime = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int end = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int pkName = CursorUtil.getColumnIndexOrThrow(cursor, "pkgName");
            int recordPath = CursorUtil.getColumnIndexOrThrow(cursor, "recordPath");
            int serviceNumber = CursorUtil.getColumnIndexOrThrow(cursor, "serviceNumber");
            ArrayList<RecordingScheduleModel> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // uid is read as an int here to match RecordingScheduleModel's int id, unlike the
                // long uid read by the other queries.
                int id = cursor.getInt(uid);
                long connectionId = cursor.getLong(conn);
                String showName = cursor.isNull(show) ? null : cursor.getString(show);
                String name = cursor.isNull(channelName) ? null : cursor.getString(channelName);
                // Start and end are longs read without an isNull check. Nothing here checks that
                // end comes after start.
                long startAt = cursor.getLong(startTime);
                long endAt = cursor.getLong(end);
                String state = cursor.isNull(status) ? null : cursor.getString(status);
                String link = cursor.isNull(url) ? null : cursor.getString(url);
                // pkgName, recordPath and serviceNumber are kept as nullable text.
                String protestName = cursor.isNull(pkName) ? null : cursor.getString(pkName);
                String protestName1 = cursor.isNull(recordPath) ? null : cursor.getString(recordPath);
                String protestName2 = cursor.isNull(serviceNumber) ? null : cursor.getString(serviceNumber);

                // The arguments are positional. The three trailing strings must stay in the order
                // pkgName, recordPath, serviceNumber.
                models.add(new RecordingScheduleModel(id, connectionId, showName, name, startAt, endAt, state, link, protestName, protestName1, protestName2));
            }
            return models;
        } finally {
            // This runs whether mapping completes or throws.
            cursor.close();
            this.statement.release();
        }
    }
}
