package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Holds the shared statements and adapters for one database. All of them are built in the
 * constructor, against the same database instance.
 */
public final class ConnectionDataDao implements RecordMarker {
    public final RoomDatabase database;
    public final UserProfileInsertAdapter2 userProfileInsertAdapter2;
    public final UserProfileUpdater userProfileUpdater;
    public final UpdateUserProfileStatement updateUserProfileStatement;
    public final UpdateProfileNameQuery updateProfileNameQuery;
    public final UpdateUserPinQuery updateUserPinQuery;
    public final UpdateProfileImageQuery updateProfileImageQuery;
    public final ParentalPinUpdate parentalPinUpdate;
    public final UserProfileDeleteAllStatement profileStatement;
    public final DeleteUserProfileQuery deleteUserProfileQuery;
    public final ActivateProfileUpdate activateProfileUpdate;
    public final EntityUpsertionAdapter upsertAdapter;

    /**
     * A non-empty list goes to UserProfileDeleteCallable. A null or empty list goes to
     * DeleteAllLiveChannelsCallable instead.
     */
    public final Object replaceAll(List list, Continuation continuation) {
        if (list != null && !list.isEmpty()) {
            Object result = CoroutinesRoom.execute(this.database, true, new UserProfileDeleteCallable(this, list), continuation);
            // If execute suspended, the marker is returned as is so the coroutine resumes later.
            // Otherwise the call finished and Unit is returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        Object result2 = CoroutinesRoom.execute(this.database, true, new DeleteAllLiveChannelsCallable(this), continuation);
        if (result2 == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result2;
        }
        return Unit.INSTANCE;
    }

    public final void updateFavouriteState(long connectionId, String favouriteId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteUserProfileQuery.acquire();
        // The same favouriteId is bound to parameters 1 and 2. A null value binds NULL in both.
        // connectionId goes to parameter 3.
        if (favouriteId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, favouriteId);
        }
        if (favouriteId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, favouriteId);
        }
        statement.bindLong(3, connectionId);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Release runs in finally, so the shared statement is freed even when execution
            // throws.
            this.deleteUserProfileQuery.release(statement);
        }
    }

    /**
     * Runs saveAll inside withTransaction, so all of its writes commit or roll back together.
     */
    public final Object saveAllInTransaction(final List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ConnectionDataDao.this.saveAll(list, (Continuation) obj);
            }
        }, continuation);
    }

    /**
     * Runs replaceAll inside withTransaction, with the same all-or-nothing scope.
     */
    public final Object replaceAllInTransaction(final List list, Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return ConnectionDataDao.this.replaceAll(list, (Continuation) obj);
            }
        }, continuation);
    }

    public final Object saveAll(List list, Continuation continuation) {
        return UserProfileSync.syncUserProfiles(this, list, continuation);
    }

    public ConnectionDataDao(final PSDatabase psDatabase) {
        this.database = psDatabase;
        this.userProfileInsertAdapter2 = new UserProfileInsertAdapter2(psDatabase);
        this.userProfileUpdater = new UserProfileUpdater(psDatabase);
        this.updateUserProfileStatement = new UpdateUserProfileStatement(psDatabase);
        this.updateProfileNameQuery = new UpdateProfileNameQuery(psDatabase);
        this.updateUserPinQuery = new UpdateUserPinQuery(psDatabase);
        this.updateProfileImageQuery = new UpdateProfileImageQuery(psDatabase);
        this.parentalPinUpdate = new ParentalPinUpdate(psDatabase);
        this.profileStatement = new UserProfileDeleteAllStatement(psDatabase);
        this.deleteUserProfileQuery = new DeleteUserProfileQuery(psDatabase);
        this.activateProfileUpdate = new ActivateProfileUpdate(psDatabase);
        // Room's upsertion adapter tries the insert adapter first. It falls back to the update
        // adapter when the insert hits a unique-key conflict.
        this.upsertAdapter = new EntityUpsertionAdapter<>(new UserProfileInsertAdapter(psDatabase), new UserProfileModelUpdateAdapter(psDatabase));
    }
}
