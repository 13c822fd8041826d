/*
 * Reads at most one RefreshDataModel from a query the caller has bound. Only the first row is
 * mapped, any further rows are ignored, and an empty result returns null. The stored stream type
 * text passes through EnumConverters.toStreamType before the model is built. The cursor is closed
 * and the query released in a finally block.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class RefreshDataQuery implements Callable<RefreshDataModel> {
    public final RefreshDataDao2 daoOwner;
    public final RoomSQLiteQuery statement;

    public RefreshDataQuery(RefreshDataDao2 refreshDataDao2, RoomSQLiteQuery query) {
        this.daoOwner = refreshDataDao2;
        this.statement = query;
    }

    @Override
    public final RefreshDataModel call() {
        // Remains null when the count cell is SQL NULL, so the model gets a null count rather than
        // 0.
        Integer count = null;
        RefreshDataModel refreshDataModel = null;
        Cursor cursor = DBUtil.query(this.daoOwner.database, this.statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, before the first row is read.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            // false when there are no rows, leaving refreshDataModel null.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                // A NULL cell is passed to the converter as null.
                String streamTypeValue = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                PSStreamType streamType = EnumConverters.toStreamType(streamTypeValue);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                if (!cursor.isNull(countIndex)) {
                    count = cursor.getInt(countIndex);
                }
                refreshDataModel = new RefreshDataModel(uid, connectionId, streamType, createdAt, updatedAt, count);
            }
        } finally {
            cursor.close();
            // Releasing returns the query to Room's pool, so this instance serves one run.
            this.statement.release();
        }
        return refreshDataModel;
    }
}
