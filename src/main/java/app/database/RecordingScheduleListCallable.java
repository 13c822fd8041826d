package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a RecordingScheduleModel. No rows gives an empty list, not null.
 */
public final class RecordingScheduleListCallable implements Callable<List<RecordingScheduleModel>> {
    public final ChannelDatabaseAccess dao;
    public final androidx.room.RoomSQLiteQuery query;

    public RecordingScheduleListCallable(ChannelDatabaseAccess dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public List<RecordingScheduleModel> call() {
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, query, false, null);
        try {
            int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int showNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "showName");
            int channelNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
            int startTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int pkgNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pkgName");
            int recordPathIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "recordPath");
            int serviceNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "serviceNumber");
            // Presized to the row count so adding rows never grows the list.
            List<RecordingScheduleModel> currentConfigurationList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // uid is read as an int, while connectionId and both times are read as longs.
                // These primitive columns skip the null check that the string columns get.
                int uid = cursor.getInt(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String showName = cursor.isNull(showNameIndex) ? null : cursor.getString(showNameIndex);
                String channelName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String pkgName = cursor.isNull(pkgNameIndex) ? null : cursor.getString(pkgNameIndex);
                String recordPath = cursor.isNull(recordPathIndex) ? null : cursor.getString(recordPathIndex);
                String serviceNumber = cursor.isNull(serviceNumberIndex) ? null : cursor.getString(serviceNumberIndex);
                // Argument order must match the constructor's parameter order, which here is the
                // same as the read order above.
                RecordingScheduleModel model = new RecordingScheduleModel(uid, connectionId, showName, channelName, startTime, endTime, status, url, pkgName, recordPath, serviceNumber);
                currentConfigurationList.add(model);
            }
            return currentConfigurationList;
        } finally {
            // The cursor is closed and the query released even if reading throws. The query must
            // not be run again after this returns.
            cursor.close();
            query.release();
        }
    }
}
