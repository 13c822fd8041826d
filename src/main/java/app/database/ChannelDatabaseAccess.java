/*
 * Runs coroutine reads and writes on the RecordingScheduleModel table. The constructor builds four
 * statement objects on the one PSDatabase it stores. Each public method wraps its work in a
 * Callable built with this instance, so the Callable can reach the database and those objects, and
 * hands it to CoroutinesRoom.execute. Writes pass the in-transaction flag true; reads go through
 * read() with a cancellation signal. deleteAllInTransaction wraps deleteByIds in a single
 * transaction, which either deletes by a list of ids or clears the table.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel;

import java.util.List;

public final class ChannelDatabaseAccess implements BaseDao {
    /**
     * Shared with every Callable created here, because each one receives this instance and runs
     * its SQL against this database.
     */
    public final androidx.room.RoomDatabase database;
    public final RecordingScheduleInserter deleteAdapter;
    public final DeleteRecordingSchedulesQuery insertAdapter;
    public final RecordingStatusUpdateStatement updateAdapter;
    public final RecordingScheduleDeleteQuery clearAdapter;

    /**
     * All four statement objects are built on the same PSDatabase stored in database, so their
     * statements run on the database the Callables use.
     */
    public ChannelDatabaseAccess(PSDatabase psDatabase) {
        database = psDatabase;
        deleteAdapter = new RecordingScheduleInserter(psDatabase);
        insertAdapter = new DeleteRecordingSchedulesQuery(psDatabase);
        updateAdapter = new RecordingStatusUpdateStatement(psDatabase);
        clearAdapter = new RecordingScheduleDeleteQuery(psDatabase);
    }



    // Runs deleteByIds inside a database transaction
    public Object deleteAllInTransaction(final List ids, kotlin.coroutines.Continuation continuation) {
        // The lambda passes the transaction's own continuation to deleteByIds, so whichever branch
        // deleteByIds picks runs inside the transaction opened here.
        return androidx.room.RoomDatabaseKt.withTransaction(
                database,
                (innerContinuation) -> deleteByIds(ids, innerContinuation),
                continuation
        );
    }




    // A null or empty list is handled by a separate callable
    public Object deleteByIds(final List ids, kotlin.coroutines.Continuation continuation) {
        // A non-null, non-empty list goes to the id-based deletion, so that Callable never sees
        // null or an empty list. For example, [3, 7] takes this branch, while null or [] falls
        // through to the table clear below.
        if (ids != null && !ids.isEmpty()) {
            Object result = androidx.room.CoroutinesRoom.execute(database, true, new RecordingScheduleDeleteNotInCallable(this, ids), continuation);
            // A result equal to d.l() is passed through. Anything else becomes Unit.INSTANCE.
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        }
        // Fallback for a null or empty list: the whole clear runs as one write through
        // ClearTableCallable.
        Object clearResult = androidx.room.CoroutinesRoom.execute(database, true, new ClearTableCallable(this), continuation);
        // When the call suspended, the suspension marker has to reach the caller so the coroutine
        // can resume later; otherwise Unit is returned and the Callable's own result is dropped.
        return clearResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clearResult : kotlin.Unit.INSTANCE;
    }

    /**
     * Keeps a null argument away from bindString. Because SQL's "= NULL" is never true, a null
     * name or url bound here matches no rows.
     */
    private static void bindText(RoomSQLiteQuery query, int index, String value) {
        if (value == null) {
            query.bindNull(index);
        } else {
            query.bindString(index, value);
        }
    }

    private Object read(java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        // The flag false runs the read outside a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the running query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    public Object insertScheduleRecording(RecordingScheduleModel model, kotlin.coroutines.Continuation continuation) {
        // A write with the in-transaction flag true, carried out by RecordingScheduleInsert with
        // the given model.
        return CoroutinesRoom.execute(database, true, new RecordingScheduleInsert(this, model), continuation);
    }

    public Object getAllScheduleRecord(kotlin.coroutines.Continuation continuation) {
        // The query has no placeholders, so it is acquired with an argument count of 0 and nothing
        // is bound.
        return read(new RecordingScheduleListCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM RecordingScheduleModel", 0)), continuation);
    }

    public Object getAllScheduleRecord(long connectionId, kotlin.coroutines.Continuation continuation) {
        // The argument count 1 matches the one placeholder, which takes connectionId at position
        // 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecordingScheduleModel WHERE connectionId = ?", 1);
        query.bindLong(1, connectionId);
        return read(new RecordingScheduleListQuery(this, query), continuation);
    }

    public Object getAllScheduleRecordwithpkgname(String pkgname, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RecordingScheduleModel WHERE pkgName = ?", 1);
        // With pkgname null, the filter compares pkgName to NULL and returns no rows.
        bindText(query, 1, pkgname);
        return read(new RecordingScheduleQueryCallable(this, query), continuation);
    }

    public Object updateScheduleRecordingStatus(String status, long connectionId, long uid, kotlin.coroutines.Continuation continuation) {
        // The status, connectionId and uid are passed unchanged to ConnectionUidUpdater, which
        // binds and runs the update.
        return CoroutinesRoom.execute(database, true, new ConnectionUidUpdater(this, status, connectionId, uid), continuation);
    }

    public Object clearPlaylist(kotlin.coroutines.Continuation continuation) {
        // A write with the in-transaction flag true, carried out by ClearPlaylistCallable.
        return CoroutinesRoom.execute(database, true, new ClearPlaylistCallable(this), continuation);
    }

    public Object delete(long uid, kotlin.coroutines.Continuation continuation) {
        // The uid is passed unchanged to DeleteByKeyTransaction, which runs under the
        // in-transaction flag true.
        return CoroutinesRoom.execute(database, true, new DeleteByKeyTransaction(this, uid), continuation);
    }

    /** The status of the channel's recording. */
    public Object getScheduleByRecordName(long connectionId, String channelName, kotlin.coroutines.Continuation continuation) {
        // LIMIT 1 returns at most one status. There is no ORDER BY, so when several rows match,
        // which one comes back is not fixed.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT status FROM RecordingScheduleModel WHERE connectionId = ? AND channelName = ? LIMIT 1", 2);
        query.bindLong(1, connectionId);
        bindText(query, 2, channelName);
        return read(new FirstStringQuery2(this, query), continuation);
    }

    /**
     * The column text is joined straight into the SQL; in this class only "*" and "status" are
     * passed. For example, ("status", 5, "News", "Evening", 1000) builds "SELECT status FROM ...
     * LIMIT 1" and binds 5, "News", "Evening" and 1000 at positions 1 to 4, in that order.
     */
    private static RoomSQLiteQuery showQuery(String column, long connectionId, String channelName, String showName, long startTime) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT " + column + " FROM RecordingScheduleModel WHERE connectionId = ? AND channelName = ? AND showName = ? AND startTime = ? LIMIT 1", 4);
        query.bindLong(1, connectionId);
        bindText(query, 2, channelName);
        bindText(query, 3, showName);
        query.bindLong(4, startTime);
        return query;
    }

    public Object getRecordingScheduleByName(long connectionId, String channelName, String showName, long startTime, kotlin.coroutines.Continuation continuation) {
        // Uses the same four-field match as getRecordingScheduleShow but selects the whole row,
        // which RecordingScheduleLoader turns into the result.
        return read(new RecordingScheduleLoader(this, showQuery("*", connectionId, channelName, showName, startTime)), continuation);
    }

    /** The status of the show's recording. */
    public Object getRecordingScheduleShow(long connectionId, String channelName, String showName, long startTime, kotlin.coroutines.Continuation continuation) {
        // Same match as getRecordingScheduleByName, but only the status column is read, by
        // SingleStringQuery.
        return read(new SingleStringQuery(this, showQuery("status", connectionId, channelName, showName, startTime)), continuation);
    }

    public Object getScheduleRecordingUid(long connectionId, String url, kotlin.coroutines.Continuation continuation) {
        // Binds connectionId at 1 and url at 2. A null url matches nothing, and LIMIT 1 keeps at
        // most one uid.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid FROM RecordingScheduleModel WHERE connectionId = ? AND url = ? LIMIT 1", 2);
        query.bindLong(1, connectionId);
        bindText(query, 2, url);
        return read(new ScalarLongQueryCallable(this, query), continuation);
    }

    public Object getScheduleRecordingUidSpedific(String url, long startTime, long endTime, String recordPath, String showName, kotlin.coroutines.Continuation continuation) {
        // The five placeholders are bound in SQL order: url, startTime, endTime, recordPath,
        // showName. Reordering the binds would compare fields against the wrong values.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT uid FROM RecordingScheduleModel WHERE url = ? AND startTime = ? AND endTime = ? AND recordPath = ? AND showName = ? LIMIT 1", 5);
        bindText(query, 1, url);
        query.bindLong(2, startTime);
        query.bindLong(3, endTime);
        bindText(query, 4, recordPath);
        bindText(query, 5, showName);
        return read(new FirstIntQuery(this, query), continuation);
    }
}
