package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Runs the query and reads every row into a {@link RecordingScheduleModel}. */
public final class RecordingScheduleQueryCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final app.database.ChannelDatabaseAccess dao;

    public RecordingScheduleQueryCallable(ChannelDatabaseAccess dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws if the query does not select that column.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int showNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showName");
            int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelName");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int pkgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkgName");
            int recordPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordPath");
            int serviceNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serviceNumber");
            // Sized to the row count. An empty result gives an empty list.
            ArrayList result = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                // uid is read as an int here, while connectionId and the times are read as longs.
                int uid = cursor.getInt(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // serviceNumber stays null unless its column holds a value.
                String serviceNumber = null;
                String showName = cursor.isNull(showNameIndex) ? null : cursor.getString(showNameIndex);
                String channelName = cursor.isNull(channelNameIndex) ? null : cursor.getString(channelNameIndex);
                // startTime and endTime are read without a null check.
                long startTime = cursor.getLong(startTimeIndex);
                long endTime = cursor.getLong(endTimeIndex);
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                String url = cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex);
                String pkgName = cursor.isNull(pkgNameIndex) ? null : cursor.getString(pkgNameIndex);
                String recordPath = cursor.isNull(recordPathIndex) ? null : cursor.getString(recordPathIndex);
                if(!cursor.isNull(serviceNumberIndex)) {
                    serviceNumber = cursor.getString(serviceNumberIndex);
                }
                // Values are passed by position. Several adjacent Strings must stay in the
                // RecordingScheduleModel constructor's order.
                result.add(new RecordingScheduleModel(uid, connectionId, showName, channelName, startTime, endTime, status, url, pkgName, recordPath, serviceNumber));
            }
            return result;
        }
        finally {
            // The cursor is closed and the query released even if reading a row throws. After that
            // the callable is single-use.
            cursor.close();
            this.query.release();
        }
    }
}
