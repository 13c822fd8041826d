/*
 * Runs the given query and turns every cursor row into a RefreshDataModel, keeping cursor order.
 * Column positions are looked up once by name before the loop, and the streamType text is
 * converted to a PSStreamType through EnumConverters. The cursor is closed and the query released
 * whether reading succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel;
import com.dorvobex.purplesdk.sdknums.PSStreamType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class RefreshDataListQueryCallable implements Callable<List<RefreshDataModel>> {
    public final RefreshDataDao2 dao;
    public final RoomSQLiteQuery statement;

    public RefreshDataListQueryCallable(RefreshDataDao2 refreshDataDao2, RoomSQLiteQuery query) {
        this.dao = refreshDataDao2;
        this.statement = query;
    }

    @Override
    public List<RefreshDataModel> call() {
        // The false argument asks DBUtil not to copy the cursor, and no cancellation signal is
        // passed.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // getColumnIndexOrThrow fails if the result lacks a named column, so the query must
            // select all six.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int countIndex = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            ArrayList<RefreshDataModel> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long uid = cursor.getLong(uidIndex);
                long connectionId = cursor.getLong(connectionIdIndex);
                String string = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                // This getClass call only triggers a NullPointerException when __converters is
                // null, since the conversion itself is static.
                this.dao.__converters.getClass();
                PSStreamType streamType = EnumConverters.toStreamType(string);
                long createdAt = cursor.getLong(createdAtIndex);
                long updatedAt = cursor.getLong(updatedAtIndex);
                // Among the numeric columns only count is nullable, and a NULL cell gives a null
                // Integer.
                Integer count = cursor.isNull(countIndex) ? null : Integer.valueOf(cursor.getInt(countIndex));
                arrayList.add(new RefreshDataModel(uid, connectionId, streamType, createdAt, updatedAt, count));
            }
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
