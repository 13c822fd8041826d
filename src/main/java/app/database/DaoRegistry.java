/*
 * Room access for ShortsDataModel rows. The constructor builds one instance of each shared
 * statement and adapter against the same database, and callables receive this registry to reach
 * them. Reads build and bind a RoomSQLiteQuery, then run it outside a transaction with a
 * cancellation signal. Every write goes through write, which runs its callable inside a
 * transaction.
 */
package app.database;

import androidx.room.RoomDatabase;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DaoRegistry implements DaoMarker {
    /**
     * Target of every query, and the database each statement field was created with.
     */
    public final RoomDatabase database;
    public final ShortsDataDeleter shortsDataDeleter;
    public final ShortsDeleteStatement shortsDeleteStatement;
    public final ShortsDeleteStatement2 shortsDeleteStatement2;
    public final ShortsInsertStatement shortsInsertStatement;
    public final ShortsInsertAdapter shortsInsertAdapter;
    public final UpdateShortsProcessStatement updateShortsProcessStatement;
    public final ShortsFilePathUpdateQuery shortsFilePathUpdateQuery;
    public final ShortsWatchModeUpdateStatement shortsWatchModeUpdateStatement;
    public final ShortsWatchUpdate shortsWatchUpdate;
    public final ShortsFavoriteStatement shortsFavoriteStatement;
    public final ShortsDurationUpdateStatement shortsDurationUpdateStatement;

    public DaoRegistry(final PSDatabase psDatabase) {
        this.database = psDatabase;
        this.shortsDataDeleter = new ShortsDataDeleter(psDatabase);
        this.shortsDeleteStatement = new ShortsDeleteStatement(psDatabase);
        this.shortsDeleteStatement2 = new ShortsDeleteStatement2(psDatabase);
        this.shortsInsertStatement = new ShortsInsertStatement(psDatabase);
        this.shortsInsertAdapter = new ShortsInsertAdapter(psDatabase);
        this.updateShortsProcessStatement = new UpdateShortsProcessStatement(psDatabase);
        this.shortsFilePathUpdateQuery = new ShortsFilePathUpdateQuery(psDatabase);
        this.shortsWatchModeUpdateStatement = new ShortsWatchModeUpdateStatement(psDatabase);
        this.shortsWatchUpdate = new ShortsWatchUpdate(psDatabase);
        this.shortsFavoriteStatement = new ShortsFavoriteStatement(psDatabase);
        this.shortsDurationUpdateStatement = new ShortsDurationUpdateStatement(psDatabase);
    }

    /**
     * The single place writes set inTransaction to true, so a write that fails partway rolls back
     * as a whole.
     */
    private Object write(java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(database, true, callable, continuation);
    }

    public Object getAllShort(kotlin.coroutines.Continuation continuation) {
        // No arguments, so every row of the table is returned.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShortsDataModel", 0);
        return androidx.room.CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new ShortsDataListQuery(this, query), continuation);
    }

    /** The favourites of one connection and profile; a null profileId matches a NULL one. */
    public Object getAllShortFavourite(long connectionId, String profileId, long profileLocalId, kotlin.coroutines.Continuation continuation) {
        // Four placeholders, bound in order as connectionId, profileId, profileId, profileLocalId;
        // the count given to acquire must equal them.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM ShortsDataModel WHERE connectionId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId = ? AND isFavorite = 1", 4);
        query.bindLong(1, connectionId);
        // Indexes 2 and 3 both take profileId, one for the IS NULL test and one for the equality.
        for (int index = 2; index <= 3; index++) {
            if (profileId == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, profileId);
            }
        }
        query.bindLong(4, profileLocalId);
        // false runs the read without a transaction; the signal lets coroutine cancellation stop
        // the query.
        return androidx.room.CoroutinesRoom.execute(database, false, androidx.room.util.DBUtil.createCancellationSignal(), new ShortsQuery(this, query), continuation);
    }

    public Object deleteShortById(long uid, kotlin.coroutines.Continuation continuation) {
        return write(new DeleteByUidCallable(this, uid), continuation);
    }

    public Object deleteShortorConnectionId(long connectionId, kotlin.coroutines.Continuation continuation) {
        return write(new UpdateLongCallable(this, connectionId), continuation);
    }

    public Object deleteAllSHorts(kotlin.coroutines.Continuation continuation) {
        return write(new DeleteAllRowsCallable3(this), continuation);
    }

    /**
     * The callables below take the new value before uid, the reverse of most of these methods'
     * parameter order; keep each callable's own order when adding a method.
     */
    public Object updateShortFlag(long uid, boolean isFavorite, kotlin.coroutines.Continuation continuation) {
        return write(new UpdateFlagAndLongCall(this, isFavorite, uid), continuation);
    }

    public Object updateShortCount(long uid, int watch, kotlin.coroutines.Continuation continuation) {
        return write(new ReelIntUpdater(this, watch, uid), continuation);
    }

    public Object updateShortProcessStatus(Integer status, long uid, kotlin.coroutines.Continuation continuation) {
        return write(new StatusUpdateCallable(this, status, uid), continuation);
    }

    public Object updateShortFilePath(long uid, String filePath, kotlin.coroutines.Continuation continuation) {
        return write(new UpdateNullableStringAndLongCall(this, filePath, uid), continuation);
    }

    public Object updateShortDuration(long uid, String duration, kotlin.coroutines.Continuation continuation) {
        return write(new UpdateTimestampCall(this, duration, uid), continuation);
    }

    public Object updateShortWatchMode(int status, long uid, kotlin.coroutines.Continuation continuation) {
        return write(new UpdateIntAndLongTask(this, status, uid), continuation);
    }
}
