/*
 * Groups list writes on one Room database behind coroutine-friendly methods that suspend instead
 * of blocking. insertInTransaction wraps insertList in withTransaction. insertList chooses between
 * two callables depending on whether the list has elements. insert hands the list straight to the
 * insert adapter. The constructor builds the adapter and statement helpers once against the given
 * database, and every call shares them.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

import app.converters.EnumConverters;

public final class ReelRepository implements ShortsDao {
    public final EnumConverters converters = new EnumConverters();
    public final androidx.room.RoomDatabase database;
    public final ConnectionInsertAdapter insertAdapter;
    public final LiveChannelClearStatement statementPool;
    public final UpdateChannelStatusQuery deleteStatementPool;
    public final DeleteLiveChannelQuery updateStatementPool;

    public ReelRepository(final PSDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new ConnectionInsertAdapter(this, database);
        this.statementPool = new LiveChannelClearStatement(database);
        this.deleteStatementPool = new UpdateChannelStatusQuery(database);
        this.updateStatementPool = new DeleteLiveChannelQuery(database);
    }

    /**
     * The whole insertList run, including whichever callable it picks, commits or rolls back as
     * one transaction; the inner continuation is passed on so the work suspends inside it.
     */
    public final Object insertInTransaction(final List list, final kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> insertList(list, innerContinuation), continuation);
    }

    public final Object insertList(final List list, final kotlin.coroutines.Continuation continuation) {
        // A null or empty list skips LiveChannelPruner and runs ExecuteStatementCall instead; only
        // a list with at least one element reaches the pruner.
        if (list != null && !list.isEmpty()) {
            // true makes CoroutinesRoom run the callable in a transaction, which nests inside the
            // one opened by insertInTransaction when called from there.
            final Object result = androidx.room.CoroutinesRoom.execute(this.database, true, new LiveChannelPruner(this, list), continuation);
            // Hand the suspension marker back when the coroutine suspends.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            // Unit signals the work finished without suspending.
            return kotlin.Unit.INSTANCE;
        }
        final Object result = androidx.room.CoroutinesRoom.execute(this.database, true, new ExecuteStatementCall(this), continuation);
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Inserts the list through insertAdapter in one transactional callable, with no empty-list
     * branch and no call to the other callables.
     */
    public final Object insert(final List list, final kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, () -> {
            insertAdapter.insert(list);
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
