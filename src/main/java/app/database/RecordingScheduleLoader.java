/*
 * Runs one Room query through a ChannelDatabaseAccess object's database and maps the first row, if
 * any, to a RecordingScheduleModel, returning null for an empty result. Column indexes are
 * resolved by name, numeric columns are read directly and text columns keep NULL as null. The
 * cursor is closed and the query released in a finally block on every path.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.concurrent.Callable;

/**
 * call() returns Object because the class implements the raw Callable type, so callers must cast
 * the result and must also handle null.
 */
public final class RecordingScheduleLoader implements Callable {
    public final ChannelDatabaseAccess database;

    public final androidx.room.RoomSQLiteQuery query;

    public RecordingScheduleLoader(final ChannelDatabaseAccess database, final androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @Override
    public final Object call() {
        // false leaves the cursor uncopied and null passes no cancellation signal.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Any of these 11 names missing from the result makes getColumnIndexOrThrow throw
            // before a row is read.
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfShowName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "showName");
            final int _cursorIndexOfChannelName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfPkgName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "pkgName");
            final int _cursorIndexOfRecordPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recordPath");
            final int _cursorIndexOfServiceNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serviceNumber");
            final RecordingScheduleModel _result;
            // Only the first row is mapped; later rows are ignored.
            if (_cursor.moveToFirst()) {
                final int _tmpUid;
                // uid is read as an int here, while connectionId just below is read as a long.
                _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                final long _tmpConnectionId;
                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                final String _tmpShowName;
                if (_cursor.isNull(_cursorIndexOfShowName)) {
                    _tmpShowName = null;
                } else {
                    _tmpShowName = _cursor.getString(_cursorIndexOfShowName);
                }
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                final long _tmpStartTime;
                // startTime and endTime are read as raw longs with no isNull check and are not
                // compared, so an end before the start passes through as stored.
                _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
                final long _tmpEndTime;
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
                final String _tmpStatus;
                // status is plain nullable text; no enum conversion is applied.
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpPkgName;
                if (_cursor.isNull(_cursorIndexOfPkgName)) {
                    _tmpPkgName = null;
                } else {
                    _tmpPkgName = _cursor.getString(_cursorIndexOfPkgName);
                }
                final String _tmpRecordPath;
                if (_cursor.isNull(_cursorIndexOfRecordPath)) {
                    _tmpRecordPath = null;
                } else {
                    _tmpRecordPath = _cursor.getString(_cursorIndexOfRecordPath);
                }
                final String _tmpServiceNumber;
                if (_cursor.isNull(_cursorIndexOfServiceNumber)) {
                    _tmpServiceNumber = null;
                } else {
                    _tmpServiceNumber = _cursor.getString(_cursorIndexOfServiceNumber);
                }
                // Arguments follow the lookup order; the neighbouring Strings mean a swapped pair
                // would still compile but fill the wrong fields.
                _result = new RecordingScheduleModel(_tmpUid,_tmpConnectionId,_tmpShowName,_tmpChannelName,_tmpStartTime,_tmpEndTime,_tmpStatus,_tmpUrl,_tmpPkgName,_tmpRecordPath,_tmpServiceNumber);
            } else {
                // No row matched, so null is returned rather than an empty model.
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether mapping returned or threw.
            _cursor.close();
            // The query is released after the cursor on every path.
            this.query.release();
        }
    }
}
