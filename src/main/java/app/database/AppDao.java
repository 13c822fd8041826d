/*
 * Exposes the PurpleAIModel operations as coroutine-suspending calls, and each method wraps a
 * callable and hands it to CoroutinesRoom.execute on the shared database. The three write methods
 * pass true, so their callable runs inside a transaction. The two read methods pass false plus a
 * cancellation signal, so cancelling the coroutine can cancel the running query. Each read
 * acquires a pooled RoomSQLiteQuery and passes it to its loader callable.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Builds one insert adapter and two shared statements per instance, all against the database
 * passed in; database is that same instance.
 */
public final class AppDao implements ReelDao {
    public final RoomDatabase database;
    public final PurpleAIInsertAdapter __insertAdapterOfAiModelEntity;
    public final PurpleAiModelDeleteStatement __preparedStmtOfDeleteAiModelById;
    public final AiDeleteAllStatement __preparedStmtOfDeleteAiModelByNotInUid;

    public AppDao(PSDatabase psDatabase) {
        this.database = psDatabase;
        this.__insertAdapterOfAiModelEntity = new PurpleAIInsertAdapter(psDatabase);
        this.__preparedStmtOfDeleteAiModelById = new PurpleAiModelDeleteStatement(psDatabase);
        this.__preparedStmtOfDeleteAiModelByNotInUid = new AiDeleteAllStatement(psDatabase);
    }

    /**
     * The returned Object is either the result or the coroutine-suspended marker, as for any
     * suspend function called from Java.
     */
    public final Object insert(PurpleAIModel model, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new PurpleAIInsertCallable(this, model), continuation);
    }

    public final Object delete(String uid, kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteByKeyCallable(this, uid), continuation);
    }

    public final Object deleteAll(kotlin.coroutines.Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteAllTransaction(this), continuation);
    }

    public final Object getPurpleAIChats(kotlin.coroutines.Continuation continuation) {
        // The second argument to acquire is the bind-argument count, zero here because the query
        // has no placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PurpleAIModel", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PurpleAIListLoader(this, query), continuation);
    }

    public final Object getPurpleAIChatsByConnectionId(long connectionId, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM PurpleAIModel WHERE connectionId = ?", 1);
        // The single placeholder at position 1 receives the connection id, matching the count of 1
        // given to acquire.
        query.bindLong(1, connectionId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new PurpleAIModelListQuery(this, query), continuation);
    }
}
