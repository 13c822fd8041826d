package app.database;

import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

/**
 * Field names do not follow the adapter types: deleteAdapter holds an EpgDeleteStatement,
 * updateAdapter an EpgDeleteAllStatement and upsertAdapter an EpgDescriptionUpdater.
 */
public final class EpgDatabaseAccess implements ApiService {
    public final androidx.room.C0 database;
    public final EpgInsertAdapter insertAdapter;
    public final EpgDeleteStatement deleteAdapter;
    public final EpgDeleteAllStatement updateAdapter;
    public final EpgDescriptionUpdater upsertAdapter;

    public EpgDatabaseAccess(PSDatabase psDatabase) {
        database = psDatabase;
        insertAdapter = new EpgInsertAdapter(psDatabase);
        upsertAdapter = new EpgDescriptionUpdater(psDatabase);
        updateAdapter = new EpgDeleteAllStatement(psDatabase);
        deleteAdapter = new EpgDeleteStatement(psDatabase);
    }

    public Object insertAll(final List epgList, kotlin.coroutines.f continuation) {
        return androidx.room.j.c(database, true, new ListInsertCallable(this, epgList), continuation);
    }


    public Object clearConnection(final long connectionId, kotlin.coroutines.f continuation) {
        return androidx.room.j.c(database, true, new DeleteByRowIdCallable(this, connectionId), continuation);
    }

    public Object findEpgByChannel(long connectionId, String epgChannelId, kotlin.coroutines.f continuation) {
        // The query matches with '='. SQL equality with NULL is never true, so rows whose
        // epgChannelId is NULL are never returned.
        final androidx.room.G0 query = androidx.room.G0.d("SELECT * FROM EPGModelDescription WHERE connectionId = ? AND epgChannelId = ?", 2);
        query.G5(1, connectionId);
        if (epgChannelId == null) {
            query.z6(2);
        } else {
            query.R4(2, epgChannelId);
        }
        CancellationSignal cancellationSignal = androidx.room.util.b_2.a();
        return androidx.room.j.b(database, false, cancellationSignal, new EpgListQuery(this, query), continuation);
    }

    // Runs deleteByIds inside a database transaction
    public Object deleteInTransaction(final List ids, kotlin.coroutines.f continuation) {
        return androidx.room.D0.g(
                database,
                (innerContinuation) -> deleteByIds(ids, innerContinuation),
                continuation
        );
    }

    public Object deleteByIds(final List ids, kotlin.coroutines.f continuation) {
        // A null list and an empty list both take the second path.
        if (ids != null && !ids.isEmpty()) {
            Object result = androidx.room.j.c(database, true, new EpgDeleteNotInQuery(this, ids), continuation);
            // A result equal to d.l() is passed through unchanged. Any other result is replaced by
            // Y0.a.
            return result == kotlin.coroutines.intrinsics.d.l() ? result : kotlin.Y0.a;
        }
        Object clearResult = androidx.room.j.c(database, true, new ClearTableCallable4(this), continuation);
        return clearResult == kotlin.coroutines.intrinsics.d.l() ? clearResult : kotlin.Y0.a;
    }
}
