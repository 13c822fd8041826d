/*
 * Runs coroutine reads and writes on the EPGModelDescription table. Each method wraps a Callable
 * built with this instance and passes it to CoroutinesRoom.execute: writes with the in-transaction
 * flag true, reads with false plus a cancellation signal. The constructor builds the statement
 * objects on the given database and combines insertAdapter and upsertAdapter into one upsertion
 * adapter. deleteInTransaction runs deleteByIds inside withTransaction, which either deletes by a
 * list of ids or clears the table when the list is null or empty.
 */
package app.database;

import android.os.CancellationSignal;

import androidx.room.EntityUpsertionAdapter;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

public final class EpgDatabaseAccess implements MarkerContractTwo {
    public final androidx.room.RoomDatabase database;
    public final EpgInsertAdapter insertAdapter;
    public final EpgDeleteStatement deleteAdapter;
    public final EpgDeleteAllStatement updateAdapter;
    public final EpgDescriptionUpdater upsertAdapter;
    /**
     * Room's upsertion adapter first tries the insert adapter and falls back to the update adapter
     * when the insert hits a unique-key conflict.
     */
    public final EntityUpsertionAdapter<EPGModelDescription> __upsertionAdapterOfEPGModelDescription;

    public EpgDatabaseAccess(PSDatabase psDatabase) {
        database = psDatabase;
        insertAdapter = new EpgInsertAdapter(psDatabase);
        upsertAdapter = new EpgDescriptionUpdater(psDatabase);
        updateAdapter = new EpgDeleteAllStatement(psDatabase);
        deleteAdapter = new EpgDeleteStatement(psDatabase);
        // Must come after insertAdapter and upsertAdapter are assigned; placed earlier, it would
        // receive nulls.
        __upsertionAdapterOfEPGModelDescription = new EntityUpsertionAdapter<>(insertAdapter, upsertAdapter);
    }

    public Object insertAll(final List epgList, kotlin.coroutines.Continuation continuation) {
        // The whole list goes to ListInsertCallable in a single write call.
        return androidx.room.CoroutinesRoom.execute(database, true, new ListInsertCallable(this, epgList), continuation);
    }


    public Object clearConnection(final long connectionId, kotlin.coroutines.Continuation continuation) {
        // The connectionId is handed to DeleteByRowIdCallable, which binds it and runs the delete.
        return androidx.room.CoroutinesRoom.execute(database, true, new DeleteByRowIdCallable(this, connectionId), continuation);
    }

    public Object findEpgByChannel(long connectionId, String epgChannelId, kotlin.coroutines.Continuation continuation) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM EPGModelDescription WHERE connectionId = ? AND epgChannelId = ?", 2);
        query.bindLong(1, connectionId);
        // A null epgChannelId is bound as NULL, and because "= NULL" is never true, the query then
        // returns no rows.
        if (epgChannelId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, epgChannelId);
        }
        CancellationSignal cancellationSignal = androidx.room.util.DBUtil.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database, false, cancellationSignal, new EpgListQuery(this, query), continuation);
    }

    // Runs deleteByIds inside a database transaction
    public Object deleteInTransaction(final List ids, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(
                database,
                (innerContinuation) -> deleteByIds(ids, innerContinuation),
                continuation
        );
    }

    public Object deleteByIds(final List ids, kotlin.coroutines.Continuation continuation) {
        // Only a non-null, non-empty list reaches EpgDeleteNotInQuery. For example, [2, 5] goes
        // there, while [] or null clears the whole table below.
        if (ids != null && !ids.isEmpty()) {
            Object result = androidx.room.CoroutinesRoom.execute(database, true, new EpgDeleteNotInQuery(this, ids), continuation);
            // A result equal to d.l() is passed through unchanged. Any other result is replaced by
            // Unit.INSTANCE.
            return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
        }
        Object clearResult = androidx.room.CoroutinesRoom.execute(database, true, new EpgClearTableCallable(this), continuation);
        // A suspension marker is returned unchanged so the coroutine can resume; any finished
        // result becomes Unit.
        return clearResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? clearResult : kotlin.Unit.INSTANCE;
    }

    public Object insertEntry(EPGModelDescription entry, kotlin.coroutines.Continuation continuation) {
        // Writes the single entry through EpgModelInsertTask under the in-transaction flag true.
        return androidx.room.CoroutinesRoom.execute(database, true, new EpgModelInsertTask(this, entry), continuation);
    }

    /** The programme stored last. */
    public Object getLatestEntry(kotlin.coroutines.Continuation continuation) {
        // Descending uid order with LIMIT 1 selects the row with the largest uid. For example,
        // uids 2, 9 and 5 yield the row with uid 9.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM EPGModelDescription order by uid desc LIMIT 1", 0);
        return androidx.room.CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new EpgDescriptionQueryCallable(this, query), continuation);
    }
}
