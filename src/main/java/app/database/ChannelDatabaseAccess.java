package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

/**
 * Field names do not follow the adapter types: deleteAdapter holds a RecordingScheduleInserter and
 * insertAdapter a DeleteRecordingSchedulesQuery. All four are built on the same PSDatabase held in
 * database.
 */
public final class ChannelDatabaseAccess implements BaseDao {
    public final androidx.room.RoomDatabase database;
    public final RecordingScheduleInserter deleteAdapter;
    public final DeleteRecordingSchedulesQuery insertAdapter;
    public final RecordingStatusUpdateStatement updateAdapter;
    public final RecordingScheduleDeleteQuery clearAdapter;

    public ChannelDatabaseAccess(PSDatabase psDatabase) {
        database = psDatabase;
        deleteAdapter = new RecordingScheduleInserter(psDatabase);
        insertAdapter = new DeleteRecordingSchedulesQuery(psDatabase);
        updateAdapter = new RecordingStatusUpdateStatement(psDatabase);
        clearAdapter = new RecordingScheduleDeleteQuery(psDatabase);
    }



    // Runs deleteByIds inside a database transaction
    public Object deleteAllInTransaction(final List ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(
                database,
                (innerContinuation) -> deleteByIds(ids, innerContinuation),
                continuation
        );
    }




    // A null or empty list is handled by a separate callable
    public Object deleteByIds(final List ids, kotlin.coroutines.Continuation continuation) {
        // A null list and an empty list both take the ClearTableCallable path.
        if (ids != null && !ids.isEmpty()) {
            Object result = androidx.room.CoroutinesRoom.execute(database, true, new RecordingScheduleDeleteNotInCallable(this, ids), continuation);
            // A result equal to d.l() is passed through. Anything else becomes Unit.INSTANCE.
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        }
        Object clearResult = androidx.room.CoroutinesRoom.execute(database, true, new ClearTableCallable(this), continuation);
        return clearResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clearResult : kotlin.Unit.INSTANCE;
    }
}
