package app.database;

import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Row reads for UserDataManageModel are built here. Inserts and updates are passed on to
 * UserDataUpdater2, and deletes go to UserDataPruner or ClearTableCallable5.
 */
public final class UserDataManageDao implements UserDataManageModelDao {
    public final androidx.room.RoomDatabase __db;
    public final UserDataInsertAdapter __insertAdapterOfUserDataManageModel;
    public final UserDataDeleteAdapter __deleteAdapterOfUserDataManageModel;
    public final UserDataManageModelUpdateAdapter __updateAdapterOfUserDataManageModel;
    public final DeleteAllUserDataQuery deleteAllUserDataQuery;
    public final ClearFavouriteQuery clearFavouriteAdapter;

    public UserDataManageDao(PSDatabase database) {
        this.__db = database;
        this.__insertAdapterOfUserDataManageModel = new UserDataInsertAdapter(database);
        this.__deleteAdapterOfUserDataManageModel = new UserDataDeleteAdapter(database);
        this.__updateAdapterOfUserDataManageModel = new UserDataManageModelUpdateAdapter(database);
        this.deleteAllUserDataQuery = new DeleteAllUserDataQuery(database);
        this.clearFavouriteAdapter = new ClearFavouriteQuery(database);
        new ClearFavouritesQuery(database);
    }

    /**
     * Only forwards the call. The favourite state logic is in UserDataUpdater2.
     */
    public final Object insertUserData(UserDataManageModel favouriteModel, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateFavouriteState(this, favouriteModel, continuation);
    }

    public final Object getUserDataManageModel(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, kotlin.coroutines.Continuation continuation) {
        // In the profile clause, AND binds tighter than OR. A null profileId matches rows whose
        // profileId IS NULL, and a non-null one matches by equality. A null connectionId,
        // contentId or contentType compares with "=" and so matches no row.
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
        // localProfileId is a primitive and is always bound, with no null branch.
        acquire.bindLong(6, localProfileId);
        CancellationSignal signal = androidx.room.util.DBUtil.createCancellationSignal();
        // The result comes from UserDataManageModelQuery, which reads the rows bound above.
        return androidx.room.CoroutinesRoom.execute(this.__db, false, signal, new UserDataManageModelQuery(this, acquire), continuation);
    }

    public final Object insertUserDataListTransaction(ArrayList list, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        // The lambda passes the inner continuation on, so insertUserDataList runs inside the D0.g
        // call.
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, innerContinuation -> insertUserDataList(list, s, s2, n, n2, innerContinuation), continuation);
    }

    public final Object insertUserDataList(List favouriteModelList, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        // All five extra arguments are forwarded unchanged.
        return UserDataUpdater2.updateFavouriteEntries(this, favouriteModelList, s, s2, n, n2, continuation);
    }

    public final Object deleteUserDataListTransaction(List list, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, innerContinuation -> deleteUserDataList(list, innerContinuation), continuation);
    }

    public final Object updateUserData(UserDataManageModel categoryModel, kotlin.coroutines.Continuation continuation) {
        return UserDataUpdater2.updateCategoryState(this, categoryModel, continuation);
    }

    public final Object deleteUserDataForListTransaction(ArrayList list, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, innerContinuation -> deleteUserDataForList(list, s, s2, n, n2, innerContinuation), continuation);
    }

    public final Object deleteUserDataForList(List categoryModelList, String s, String s2, long n, long n2, kotlin.coroutines.Continuation continuation) {
        // Only s and n are forwarded here.
        return UserDataUpdater2.updateCategoryEntries(this, categoryModelList, s, n, continuation);
    }

    public final Object deleteUserDataList(List list, kotlin.coroutines.Continuation continuation) {
        if (list != null && !list.isEmpty()) {
            // A non-empty list removes just its entries through UserDataPruner.
            Object result = androidx.room.CoroutinesRoom.execute(this.__db, true, new UserDataPruner(this, list), continuation);
            // A result equal to d.l() is returned as is. Any other result is replaced by Unit.INSTANCE.
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        // an empty or missing list clears the whole table
        Object clearResult = androidx.room.CoroutinesRoom.execute(this.__db, true, new ClearTableCallable5(this), continuation);
        if (clearResult == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return clearResult;
        }
        return kotlin.Unit.INSTANCE;
    }

    public final Object insertUserDataTransaction(UserDataManageModel userDataModel, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, innerContinuation -> insertUserData(userDataModel, innerContinuation), continuation);
    }

    public final Object updateUserDataTransaction(UserDataManageModel contentResumeModel, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(this.__db, innerContinuation -> updateUserData(contentResumeModel, innerContinuation), continuation);
    }
}
