package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Room data access for HistoryModel. The existence checks block the calling thread, while the
 * insert and delete methods are suspending and return either Unit or the coroutine suspension
 * marker.
 */
public final class HistoryDao implements RefreshDataDao {
    public final RoomDatabase __db;
    public final HistoryInsertionAdapter __insertionAdapterOfHistoryModel;
    public final ClearHistoryStatement __preparedStmtOfClearQuery;
    public final DeleteHistoryStatement __preparedStmtOfDeleteAdapter;
    public final HistoryUpdateAdapter __updateAdapterOfHistoryModel;

    public HistoryDao(PSDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfHistoryModel = new HistoryInsertionAdapter(database);
        this.__updateAdapterOfHistoryModel = new HistoryUpdateAdapter(database);
        this.__preparedStmtOfClearQuery = new ClearHistoryStatement(database);
        this.__preparedStmtOfDeleteAdapter = new DeleteHistoryStatement(database);
    }

    public Object deleteHistoryList(final List list, String contentId, String profileId, long localProfileId, long connectionId, Continuation continuation) {
        // connectionId is not passed on to the helper
        return HistoryDaoHelper.removeObsoleteHistory(this, list, contentId, profileId, localProfileId, continuation);
    }

    /**
     * Runs deleteHistoryList inside withTransaction, so everything the helper writes commits or
     * rolls back as one unit.
     */
    public Object deleteHistoryListInTransaction(final ArrayList list, final String contentId, final String profileId, final long localProfileId, final long connectionId, Continuation continuation) {
        RoomDatabase db = this.__db;
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> deleteHistoryList(list, contentId, profileId, localProfileId, connectionId, transactionContinuation), continuation);
    }

    public Object insertHistory(final HistoryModel historyModel, Continuation continuation) {
        return HistoryDaoHelper.insertHistory(this, historyModel, continuation);
    }

    public Object insertHistoryInTransaction(final HistoryModel historyModel, Continuation continuation) {
        RoomDatabase db = this.__db;
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> insertHistory(historyModel, transactionContinuation), continuation);
    }

    /**
     * Both branches run a write callable (the true flag) through CoroutinesRoom. The caller gets
     * the suspension marker if the work has not finished, and Unit once it has completed.
     */
    public Object insertHistoryList(final List list, Continuation continuation) {
        if (list != null && !list.isEmpty()) {
            Object result = CoroutinesRoom.execute(this.__db, true, new InsertHistoryListCallable(this, list), continuation);
            // The suspension marker must be returned unchanged so the coroutine machinery can
            // resume the caller later.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // A missing or empty list runs the fallback callable instead
        Object result = CoroutinesRoom.execute(this.__db, true, new EmptyHistoryListCallable(this), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object insertHistoryListInTransaction(final List list, Continuation continuation) {
        RoomDatabase db = this.__db;
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> insertHistoryList(list, transactionContinuation), continuation);
    }

    public boolean hasHistoryEntry(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, String season) {
        // SQL "=" never matches NULL. The "? IS NULL AND col IS NULL OR col = ?" form lets a null
        // argument match rows where that column is NULL. AND binds tighter than OR, and each such
        // value is bound twice: profileId at 4 and 5, season at 7 and 8. connectionId, contentId
        // and contentType use plain "=", so a null there matches no row.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM HistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND (? IS NULL AND season IS NULL OR season = ?))", 8);
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionId.longValue());
        }
        if (contentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contentId);
        }
        if (contentType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, contentType);
        }
        if (profileId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, profileId);
        }
        // This is the second copy of profileId, for the "profileId = ?" half of the null-aware
        // test.
        if (profileId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, profileId);
        }
        statement.bindLong(6, localProfileId);
        if (season == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, season);
        }
        if (season == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, season);
        }
        // The query blocks the thread, and Room rejects it when it is called from inside a
        // suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            boolean exists = false;
            // EXISTS yields one row holding 0 or 1. An empty cursor is still treated as false.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            // Releasing the query returns it to Room's pool, so it must not be used after this
            // point.
            cursor.close();
            statement.release();
        }
    }

    public boolean hasHistoryEpisodeEntry(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, String season, String episode) {
        // This is the hasHistoryEntry test plus the same null-aware match on episode, which is
        // bound at 9 and 10, for ten placeholders in all.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM HistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND (? IS NULL AND season IS NULL OR season = ?) AND (? IS NULL AND episode IS NULL OR episode = ?))", 10);
        if (connectionId == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, connectionId.longValue());
        }
        if (contentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, contentId);
        }
        if (contentType == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, contentType);
        }
        if (profileId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, profileId);
        }
        if (profileId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, profileId);
        }
        statement.bindLong(6, localProfileId);
        if (season == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, season);
        }
        if (season == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, season);
        }
        if (episode == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, episode);
        }
        if (episode == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, episode);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            boolean exists = false;
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
