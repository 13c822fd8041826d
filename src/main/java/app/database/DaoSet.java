/*
 * Holds a Room database and three shared statements built on it, and exposes coroutine methods
 * that hand callables to CoroutinesRoom.execute, which runs them off the caller's thread and
 * resumes the given continuation with the result.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DaoSet implements ConnectionInfoDao {
    public final DeleteUserStatement deleteAdapter;

    public final RoomDatabase database;

    public final UserModelInsertAdapter insertAdapter;

    public final PUserDeleteStatement updateAdapter;

    public DaoSet(PSDatabase psDatabase) {
        database = psDatabase;

        // All three statements are built on the same database passed in, which is also kept as the
        // RoomDatabase used by the methods below.
        insertAdapter = new UserModelInsertAdapter(psDatabase);

        updateAdapter = new PUserDeleteStatement(psDatabase);

        deleteAdapter = new DeleteUserStatement(psDatabase);
    }

    public Object getAllPUser(kotlin.coroutines.Continuation continuation) {
        // Zero bind arguments, because this SQL has no placeholders.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM PUserModel", 0);
        return androidx.room.CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new UserListQuery(this, query), continuation);
    }

    public Object insert(com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel model, kotlin.coroutines.Continuation continuation) {
        // The true argument runs the callable inside a transaction; getAllPUser passes false and
        // adds a cancellation signal instead.
        return androidx.room.CoroutinesRoom.execute(database, true, new UserInsertCallable(this, model), continuation);
    }

    public Object deleteAll(kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, new ClearTableCallable6(this), continuation);
    }
}
