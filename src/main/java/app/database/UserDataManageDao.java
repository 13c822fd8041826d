/*
 * A Room DAO for UserDataManageModel rows. It builds bound queries or write callables and hands
 * them to CoroutinesRoom.execute together with the caller's Continuation. Reads pass false for
 * inTransaction plus a fresh cancellation signal, and writes pass true. Single-model and list
 * updates delegate to UserDataUpdater2, which receives this DAO so it can reach the adapters
 * created in the constructor. The *Transaction variants wrap those same calls in withTransaction
 * so that all their steps commit or roll back together. Each suspending method returns either its
 * result or the coroutine-suspended marker.
 */
package app.database;

import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.ArrayList;
import java.util.List;

public final class UserDataManageDao implements PendingMarker {
    public final androidx.room.RoomDatabase database;
    public final UserDataInsertAdapter insertAdapter;
    public final UserDataManageModelUpdateAdapter updateAdapter;
    /** Deletes every row. */
    public final DeleteAllUserDataQuery upsertAdapter;
    public final ClearFavouriteQuery clearAdapter;

    /**
     * All statement helpers are created here against the one database, so callables that reach
     * them through this DAO share a single instance of each.
     */
    public UserDataManageDao(PSDatabase database) {
        this.database = database;
        this.insertAdapter = new UserDataInsertAdapter(database);
        this.updateAdapter = new UserDataManageModelUpdateAdapter(database);
        this.upsertAdapter = new DeleteAllUserDataQuery(database);
        this.clearAdapter = new ClearFavouriteQuery(database);
        new ClearFavouritesQuery(database);
    }

    /**
     * Passes this DAO and the model to UserDataUpdater2.updateFavouriteState.
     * insertUserDataTransaction runs this same call inside a transaction.
     */
    public final Object insertUserData(UserDataManageModel favouriteModel, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateFavouriteState(this, favouriteModel, continuation);
    }

    public final Object getUserDataManageModel(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, kotlin.coroutines.Continuation continuation) {
        // The profile clause matches rows with a NULL profileId when null is passed, and rows with
        // an equal profileId otherwise. With "p1", the IS NULL test fails and the equality
        // decides. A null connectionId, contentId or contentType matches no row, because = NULL is
        // never true in SQL.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UserDataManageModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =?", 6);
        if (connectionId == null) {
            acquire.bindNull(1);
        }
        else {
            acquire.bindLong(1, (long)connectionId);
        }
        if (contentId == null) {
            acquire.bindNull(2);
        }
        else {
            acquire.bindString(2, contentId);
        }
        if (contentType == null) {
            acquire.bindNull(3);
        }
        else {
            acquire.bindString(3, contentType);
        }
        // profileId is bound twice: once for the IS NULL test, once for the equality test
        if (profileId == null) {
            acquire.bindNull(4);
        }
        else {
            acquire.bindString(4, profileId);
        }
        if (profileId == null) {
            acquire.bindNull(5);
        }
        else {
            acquire.bindString(5, profileId);
        }
        acquire.bindLong(6, localProfileId);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        // This runs as a read with a cancellation signal, so cancelling the coroutine can abort
        // the query. The bound query goes to UserDataLoader together with this DAO.
        return androidx.room.CoroutinesRoom.execute(this.database, false, signal, new UserDataLoader(this, acquire), continuation);
    }

    public final Object insertUserDataListTransaction(ArrayList list, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        // withTransaction runs insertUserDataList with an inner continuation inside one
        // transaction, so if that call throws, every entry it wrote is rolled back together.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> insertUserDataList(list, s, s2, n, n2, innerContinuation), continuation);
    }

    public final Object insertUserDataList(List favouriteModelList, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateFavouriteEntries(this, favouriteModelList, s, s2, n, n2, continuation);
    }

    public final Object deleteUserDataListTransaction(List list, kotlin.coroutines.Continuation continuation) {
        // Because deleteUserDataList treats a null or empty list as clearing the whole table,
        // calling this with an empty list also clears the table, inside the transaction.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> deleteUserDataList(list, innerContinuation), continuation);
    }

    public final Object updateUserData(UserDataManageModel categoryModel, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateCategoryState(this, categoryModel, continuation);
    }

    public final Object deleteUserDataForListTransaction(ArrayList list, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> deleteUserDataForList(list, s, s2, n, n2, innerContinuation), continuation);
    }

    public final Object deleteUserDataForList(List categoryModelList, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateCategoryEntries(this, categoryModelList, s, n, continuation);
    }

    public final Object deleteUserDataList(List list, kotlin.coroutines.Continuation continuation) {
        // A list with at least one entry, for example two models, is handed to UserDataPruner in a
        // single write execution. null and [] skip this branch.
        if (list != null && !list.isEmpty()) {
            Object result = androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataPruner(this, list), continuation);
            // A result equal to d.l() is returned as is. Any other result is replaced by Unit.INSTANCE.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        // an empty or missing list clears the whole table
        Object clearResult = androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataClearTableCallable(this), continuation);
        if (clearResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return clearResult;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object insertUserDataTransaction(UserDataManageModel userDataModel, kotlin.coroutines.Continuation continuation) {
        // Like the other *Transaction methods, this wraps the plain method in withTransaction so
        // its writes commit as one unit.
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> insertUserData(userDataModel, innerContinuation), continuation);
    }

    public final Object updateUserDataTransaction(UserDataManageModel contentResumeModel, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.database, innerContinuation -> updateUserData(contentResumeModel, innerContinuation), continuation);
    }

    public final Object insertIfNotExists(UserDataManageModel model, kotlin.coroutines.Continuation continuation) {
        // Passing true makes Room run the callable inside a transaction, unlike the reads in this
        // DAO, which pass false.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataInserter(this, model), continuation);
    }

    public final Object update(UserDataManageModel model, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataInsertCallable(this, model), continuation);
    }

    public final Object updateFavourite(UserDataManageModel model, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataManageUpdate(this, model), continuation);
    }

    public final Object insertAll(List list, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, list), continuation);
    }

    /**
     * The rows whose connection, content and profile are each among the given ones; an empty
     * flag lets that key match any row.
     */
    public final Object queryUserDataByKeys(List connIds, List contentIds, List profileIds, boolean emptyConnIds, boolean emptyContentIds, boolean emptyProfileIds, kotlin.coroutines.Continuation continuation) {
        StringBuilder sql = androidx.room.util.StringUtil.newStringBuilder();
        // Each key group has the form (? = 1 OR column IN (...)). Binding its flag as 1 makes the
        // group true for every row, and binding 0 leaves the IN list to decide, where an empty
        // list matches nothing.
        sql.append("SELECT * FROM UserDataManageModel WHERE (? = 1 OR connectionId IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sql, connIds.size());
        sql.append(")) AND (? = 1 OR contentId IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sql, contentIds.size());
        sql.append(")) AND (? = 1 OR profileId IN (");
        androidx.room.util.StringUtil.appendPlaceholders(sql, profileIds.size());
        sql.append("))");
        // The argument count is the three flags plus one per list element and must equal the
        // placeholders appended above. For example, two connection ids, one content id and no
        // profile ids give 3 + 2 + 1 + 0 = 6.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire(sql.toString(), 3 + connIds.size() + contentIds.size() + profileIds.size());
        // index follows placeholder order: a flag, then its ids, then the next flag. The binding
        // loops must therefore stay in the same order as the appends.
        int index = 1;
        acquire.bindLong(index++, emptyConnIds ? 1 : 0);
        // Elements are cast without a check and must be non-null. A null Long fails when it is
        // unboxed for bindLong, and a null String is rejected by bindString.
        for (Long id : (List<Long>) connIds) {
            acquire.bindLong(index++, id);
        }
        acquire.bindLong(index++, emptyContentIds ? 1 : 0);
        for (String id : (List<String>) contentIds) {
            acquire.bindString(index++, id);
        }
        acquire.bindLong(index++, emptyProfileIds ? 1 : 0);
        for (String id : (List<String>) profileIds) {
            acquire.bindString(index++, id);
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new UserDataListQuery(this, acquire), continuation);
    }

    /** The favourites of one connection and profile. */
    public final Object getAllFav(long connectionId, String profileId, String sameProfileId, long localProfileId, kotlin.coroutines.Continuation continuation) {
        // profileId feeds the IS NULL test and sameProfileId feeds the equality. With both null,
        // only rows whose profileId is NULL match; with both "p1", only rows with profileId "p1"
        // match. Either way, only rows with favourite = 1 are returned.
        androidx.room.RoomSQLiteQuery acquire = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM UserDataManageModel WHERE connectionId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId = ? AND favourite = 1", 4);
        acquire.bindLong(1, connectionId);
        if (profileId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, profileId);
        }
        if (sameProfileId == null) {
            acquire.bindNull(3);
        } else {
            acquire.bindString(3, sameProfileId);
        }
        acquire.bindLong(4, localProfileId);
        return androidx.room.CoroutinesRoom.execute(this.database, false, androidx.room.util.DBUtil.createCancellationSignal(), new UserDataManageListQuery(this, acquire), continuation);
    }

    public final Object removeFavourite(long connectionId, String contentId, String profileId, long localProfileId, kotlin.coroutines.Continuation continuation) {
        // A write execution with the four keys handed to UserDataUpdater. The caller's
        // continuation receives the callable's outcome.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new UserDataUpdater(this, connectionId, contentId, profileId, localProfileId), continuation);
    }

    public final Object removeFavourites(List favouriteIds, long connectionId, String profileId, long localProfileId, kotlin.coroutines.Continuation continuation) {
        // All ids and the connection and profile keys go to FavouriteUpdateTask in a single write
        // execution, so the whole list is handled in one Room transaction.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new FavouriteUpdateTask(this, favouriteIds, connectionId, profileId, localProfileId), continuation);
    }
}
