/*
 * Reads and changes rows of the CloudRecordModel table through a Room database. The constructor
 * builds the statement helpers from one database, and three of them back the write methods. The
 * three read methods share one row-to-model mapping and differ only in their WHERE clause on
 * downloadStatus. updateProgress, updateFileSize and deleteById each borrow a precompiled
 * statement from their helper, bind arguments by position, run it inside a transaction and hand it
 * back. Every method first asserts it is not inside a suspending transaction, and each releases
 * its cursor, query or statement in a finally block.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;

import java.util.ArrayList;

/**
 * All fields are fixed at construction, and every query and write goes through the one database
 * passed to the constructor.
 */
public final class CloudRecordDaoImpl implements MarkerContract {
    /**
     * Held as the RoomDatabase type; the read methods run their SELECTs directly on it, and the
     * write methods use it for the transaction calls.
     */
    public final androidx.room.RoomDatabase database;
    public final CloudRecordInsertAdapter insertAdapter;
    /**
     * Borrowed and returned by updateProgress, which binds progress, id and status at positions 1,
     * 2 and 3.
     */
    public final UpdateCloudProgressQuery updateProgressQuery;
    /**
     * Borrowed by updateFileSize, which binds value, id and path at positions 1, 2 and 3.
     */
    public final UpdateCloudDownloadPathQuery updateDownloadPathQuery;
    /**
     * Borrowed by deleteById, which binds only the id at position 1.
     */
    public final DeleteCloudRecordQuery deleteQuery;

    /**
     * Takes the concrete PSDatabase but stores it as a RoomDatabase, and each helper gets the same
     * instance, so the helpers' statements and this class's transactions all act on one database.
     */
    public CloudRecordDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new CloudRecordInsertAdapter(database);
        this.updateProgressQuery = new UpdateCloudProgressQuery(database);
        this.updateDownloadPathQuery = new UpdateCloudDownloadPathQuery(database);
        new UpdateDownloadPathStatement(database);
        this.deleteQuery = new DeleteCloudRecordQuery(database);
    }

    /**
     * Returns every row of the table, unfiltered, as a raw ArrayList of CloudRecordModel; an empty
     * table gives an empty list, not null. The three read methods repeat the same mapping, so a
     * column added to the entity has to be read in all three.
     */
    @Override
    public final ArrayList getAllRecords() {
        String sql = "SELECT * FROM CloudRecordModel";
        // acquire takes a query object from Room's shared pool with zero bound arguments; the
        // release in the finally block returns it, so it must not be used once this method ends.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        // Room throws here, before any query runs, if the caller is inside the context of a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // false tells Room not to copy the result into memory, and null means no cancellation
        // signal; the cursor stays open until the finally block.
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop; if the result lacks any listed
            // column, getColumnIndexOrThrow throws and the finally block still closes the cursor.
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfLocalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localProfileId");
            final int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfOutputUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outputUrl");
            final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgramName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
            final int _cursorIndexOfChannelName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfFileExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            // The column is named downloadPath but is stored through setPath; likewise __v below
            // is stored through setVersion.
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
            // Sized to the row count, so adding items never grows the backing array.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUniqueId;
                // Each nullable text column is checked with isNull first, so a SQL NULL reaches
                // the model as Java null.
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final String _tmpStreamUrl;
                if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
                    _tmpStreamUrl = null;
                } else {
                    _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                }
                final String _tmpProgramName;
                if (_cursor.isNull(_cursorIndexOfProgramName)) {
                    _tmpProgramName = null;
                } else {
                    _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
                }
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                final long _tmpFileSize;
                // fileSize has no null check; Android's cursor returns 0 from getLong for NULL, so
                // a missing size becomes 0.
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                // The constructor takes only these eight values, in this order: programName,
                // channelName, uniqueId, streamUrl, fileSize, startTime, endTime, downloadUrl.
                // This differs from the column order, and every other field is filled through
                // setters below, so two swapped String arguments would still compile and would put
                // the data in the wrong fields.
                final CloudRecordModel _item = new CloudRecordModel(_tmpProgramName,_tmpChannelName,_tmpUniqueId,_tmpStreamUrl,_tmpFileSize,_tmpStartTime,_tmpEndTime,_tmpDownloadUrl);
                // uid, localProfileId, progress and __v are read as primitives without null
                // checks, so a NULL in any of them reads as 0 or 0.0.
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                // connectionId is boxed as Long so that a NULL column stays null instead of
                // becoming 0, unlike localProfileId on the next step.
                final Long _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                }
                _item.setConnectionId(_tmpConnectionId);
                _item.setLocalProfileId(_cursor.getLong(_cursorIndexOfLocalProfileId));
                final String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null;
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                _item.setProfileId(_tmpProfileId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpOutputUrl;
                if (_cursor.isNull(_cursorIndexOfOutputUrl)) {
                    _tmpOutputUrl = null;
                } else {
                    _tmpOutputUrl = _cursor.getString(_cursorIndexOfOutputUrl);
                }
                _item.setOutputUrl(_tmpOutputUrl);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _item.setChannelId(_tmpChannelId);
                final boolean _tmpFileExists;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFileExists);
                // Booleans are stored as integers: 0 reads as false and any other value, for
                // example 1 or -1, as true; NULL reads as 0 and so as false.
                _tmpFileExists = _tmp != 0;
                _item.setFileExists(_tmpFileExists);
                final String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                _item.setDownloadStatus(_tmpDownloadStatus);
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                // Read as a float, so a stored integer such as 2 arrives as 2.0.
                _item.setVersion(_cursor.getFloat(_cursorIndexOfVersion));
                _result.add(_item);
            }
            // Reached only after every row is mapped; an exception during mapping skips the return
            // but still runs the finally block.
            return _result;
        } finally {
            // Runs on normal return and on any exception, so neither the cursor nor the pooled
            // query is left open.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same mapping as getAllRecords, limited to rows whose downloadStatus is exactly
     * PENDING or RUNNING. A row whose downloadStatus is NULL never satisfies IN, so it is left
     * out. For example, four rows with PENDING, COMPLETED, RUNNING and NULL give a two-item list.
     */
    @Override
    public final ArrayList getPendingRecords() {
        // The statuses are literals inside the SQL, so the query binds no arguments and acquire is
        // given a count of 0.
        String sql = "SELECT * FROM CloudRecordModel WHERE downloadStatus IN (\'PENDING\',\'RUNNING\')";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfLocalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localProfileId");
            final int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfOutputUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outputUrl");
            final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgramName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
            final int _cursorIndexOfChannelName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfFileExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
            // The capacity comes from the filtered row count, not the size of the whole table.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final String _tmpStreamUrl;
                if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
                    _tmpStreamUrl = null;
                } else {
                    _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                }
                final String _tmpProgramName;
                if (_cursor.isNull(_cursorIndexOfProgramName)) {
                    _tmpProgramName = null;
                } else {
                    _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
                }
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                // Built from the same eight constructor values as in getAllRecords; the status
                // that matched the filter is then copied in through setDownloadStatus, so the
                // model carries the stored string.
                final CloudRecordModel _item = new CloudRecordModel(_tmpProgramName,_tmpChannelName,_tmpUniqueId,_tmpStreamUrl,_tmpFileSize,_tmpStartTime,_tmpEndTime,_tmpDownloadUrl);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                final Long _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                }
                _item.setConnectionId(_tmpConnectionId);
                _item.setLocalProfileId(_cursor.getLong(_cursorIndexOfLocalProfileId));
                final String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null;
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                _item.setProfileId(_tmpProfileId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpOutputUrl;
                if (_cursor.isNull(_cursorIndexOfOutputUrl)) {
                    _tmpOutputUrl = null;
                } else {
                    _tmpOutputUrl = _cursor.getString(_cursorIndexOfOutputUrl);
                }
                _item.setOutputUrl(_tmpOutputUrl);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _item.setChannelId(_tmpChannelId);
                final boolean _tmpFileExists;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFileExists);
                _tmpFileExists = _tmp != 0;
                _item.setFileExists(_tmpFileExists);
                final String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                _item.setDownloadStatus(_tmpDownloadStatus);
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                _item.setVersion(_cursor.getFloat(_cursorIndexOfVersion));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // The pooled query goes back only after the cursor is closed, on success and on
            // failure alike.
            _statement.release();
        }
    }

    /**
     * Uses the same mapping again, limited to rows whose downloadStatus equals COMPLETED. With a
     * single value the IN list acts as an equality test, so PENDING, RUNNING and NULL rows are all
     * excluded.
     */
    @Override
    public final ArrayList getCompletedRecords() {
        // As in the other reads, the filter value is written into the SQL, so there are no
        // arguments to bind.
        String sql = "SELECT * FROM CloudRecordModel WHERE downloadStatus IN (\'COMPLETED\')";
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(sql, 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
            final int _cursorIndexOfLocalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localProfileId");
            final int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUniqueId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfStartTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfEndTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfOutputUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "outputUrl");
            final int _cursorIndexOfStreamUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "streamUrl");
            final int _cursorIndexOfStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfProgramName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
            final int _cursorIndexOfChannelName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
            final int _cursorIndexOfChannelId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
            final int _cursorIndexOfFileSize = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
            final int _cursorIndexOfFileExists = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "fileExists");
            final int _cursorIndexOfDownloadStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
            final int _cursorIndexOfProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPath = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPath");
            final int _cursorIndexOfDownloadUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
            final int _cursorIndexOfVersion = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "__v");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpUniqueId;
                if (_cursor.isNull(_cursorIndexOfUniqueId)) {
                    _tmpUniqueId = null;
                } else {
                    _tmpUniqueId = _cursor.getString(_cursorIndexOfUniqueId);
                }
                final String _tmpStartTime;
                if (_cursor.isNull(_cursorIndexOfStartTime)) {
                    _tmpStartTime = null;
                } else {
                    _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
                }
                final String _tmpEndTime;
                if (_cursor.isNull(_cursorIndexOfEndTime)) {
                    _tmpEndTime = null;
                } else {
                    _tmpEndTime = _cursor.getString(_cursorIndexOfEndTime);
                }
                final String _tmpStreamUrl;
                if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
                    _tmpStreamUrl = null;
                } else {
                    _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
                }
                final String _tmpProgramName;
                if (_cursor.isNull(_cursorIndexOfProgramName)) {
                    _tmpProgramName = null;
                } else {
                    _tmpProgramName = _cursor.getString(_cursorIndexOfProgramName);
                }
                final String _tmpChannelName;
                if (_cursor.isNull(_cursorIndexOfChannelName)) {
                    _tmpChannelName = null;
                } else {
                    _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
                }
                final long _tmpFileSize;
                _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                final String _tmpDownloadUrl;
                if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
                    _tmpDownloadUrl = null;
                } else {
                    _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
                }
                // No setter here depends on the filter, so completed rows keep their stored
                // progress and path exactly as read.
                final CloudRecordModel _item = new CloudRecordModel(_tmpProgramName,_tmpChannelName,_tmpUniqueId,_tmpStreamUrl,_tmpFileSize,_tmpStartTime,_tmpEndTime,_tmpDownloadUrl);
                _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                final Long _tmpConnectionId;
                if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                    _tmpConnectionId = null;
                } else {
                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                }
                _item.setConnectionId(_tmpConnectionId);
                _item.setLocalProfileId(_cursor.getLong(_cursorIndexOfLocalProfileId));
                final String _tmpProfileId;
                if (_cursor.isNull(_cursorIndexOfProfileId)) {
                    _tmpProfileId = null;
                } else {
                    _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
                }
                _item.setProfileId(_tmpProfileId);
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item.setUserId(_tmpUserId);
                final String _tmpOutputUrl;
                if (_cursor.isNull(_cursorIndexOfOutputUrl)) {
                    _tmpOutputUrl = null;
                } else {
                    _tmpOutputUrl = _cursor.getString(_cursorIndexOfOutputUrl);
                }
                _item.setOutputUrl(_tmpOutputUrl);
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                _item.setStatus(_tmpStatus);
                final String _tmpChannelId;
                if (_cursor.isNull(_cursorIndexOfChannelId)) {
                    _tmpChannelId = null;
                } else {
                    _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                }
                _item.setChannelId(_tmpChannelId);
                final boolean _tmpFileExists;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFileExists);
                _tmpFileExists = _tmp != 0;
                _item.setFileExists(_tmpFileExists);
                final String _tmpDownloadStatus;
                if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
                    _tmpDownloadStatus = null;
                } else {
                    _tmpDownloadStatus = _cursor.getString(_cursorIndexOfDownloadStatus);
                }
                _item.setDownloadStatus(_tmpDownloadStatus);
                _item.setProgress(_cursor.getInt(_cursorIndexOfProgress));
                final String _tmpPath;
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _tmpPath = null;
                } else {
                    _tmpPath = _cursor.getString(_cursorIndexOfPath);
                }
                _item.setPath(_tmpPath);
                _item.setVersion(_cursor.getFloat(_cursorIndexOfVersion));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Released on every path, like in the other two read methods.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes progress and status for the given id using one pooled update statement inside its own
     * transaction. Arguments are bound by position, with progress at 1, id at 2 and status at 3,
     * so this order must match the placeholders in the helper's SQL. A null id or status is bound
     * as SQL NULL and not rejected.
     */
    @Override
    public final void updateProgress(final String id, final int progress, final String status) {
        this.database.assertNotSuspendingTransaction();
        // Each acquire is paired with the release in the finally block, which returns the
        // statement to updateProgressQuery.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateProgressQuery.acquire();
        int _argIndex = 1;
        // The int is widened to long, so every int progress value binds unchanged.
        _stmt.bindLong(_argIndex, progress);
        _argIndex = 2;
        // A null id binds SQL NULL; which rows that matches is decided by the helper's SQL.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
        if (status == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, status);
        }
        // All binding is done before the transaction begins, so a binding failure leaves no
        // transaction open.
        this.database.beginTransaction();
        try {
            // Q is reached only when executeUpdateDelete returns normally. The calls in finally run on every path,
            // including when execution throws, so the statement always goes back to
            // updateProgressQuery.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            // endTransaction commits only if setTransactionSuccessful was reached; if the update
            // threw, the change is rolled back.
            this.database.endTransaction();
            this.updateProgressQuery.release(_stmt);
        }
    }

    /**
     * Runs the statement from updateDownloadPathQuery in its own transaction, with value at
     * position 1, id at 2 and the long named path at 3. A null value or id becomes SQL NULL. path
     * is a primitive long, so it always binds a number.
     */
    @Override
    public final void updateFileSize(final String id, final long path, final String value) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.updateDownloadPathQuery.acquire();
        int _argIndex = 1;
        if (value == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, value);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
        // Bound last although it is the second parameter; the position index, not the parameter
        // order, decides which placeholder gets it.
        _stmt.bindLong(_argIndex, path);
        this.database.beginTransaction();
        try {
            // Q is reached only on normal return from executeUpdateDelete. The finally block runs either way and
            // hands the statement back to updateDownloadPathQuery.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            // As in updateProgress, the update is committed only if it returned normally;
            // otherwise it is rolled back, and in both cases the statement then goes back to its
            // helper.
            this.database.endTransaction();
            this.updateDownloadPathQuery.release(_stmt);
        }
    }

    /**
     * Removes rows for the given id through the deleteQuery statement in its own transaction; a
     * null id is bound as NULL and not rejected. The affected-row count is not returned, so
     * deleting an id that has no row finishes without any signal.
     */
    @Override
    public final void deleteById(final String id) {
        this.database.assertNotSuspendingTransaction();
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteQuery.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        this.database.beginTransaction();
        try {
            // Returns how many rows were removed; that count is dropped here, and zero is not
            // treated as an error.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // Rolls back unless setTransactionSuccessful was reached, then returns the statement
            // to deleteQuery.
            this.database.endTransaction();
            this.deleteQuery.release(_stmt);
        }
    }
}
