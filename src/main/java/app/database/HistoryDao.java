/*
 * Gives access, through Room, to HistoryModel rows: the watch history kept per connection and per
 * profile. Read methods build a RoomSQLiteQuery, bind its placeholders and hand it to a small
 * callable that Room runs as a coroutine with a cancellation signal. The two has… checks instead
 * run a blocking EXISTS query on the calling thread. Writes go through helper callables run in a
 * write transaction or through HistoryDaoHelper, and each …InTransaction wrapper runs its plain
 * counterpart inside one Room transaction. Each profile filter binds its value twice, so that a
 * null profile matches rows whose profileId is NULL.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;
import com.dorvobex.purplesdk.sdknums.PSContentType;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class HistoryDao implements RefreshDataDao {
    /**
     * Every query, callable and transaction here runs against this database.
     */
    public final RoomDatabase database;
    public final HistoryModelInsertAdapter __insertionAdapterOfHistoryModel;
    public final HistoryDeleteAllStatement __preparedStmtOfClearQuery;
    public final HistoryDeleteByUidStatement __preparedStmtOfDeleteAdapter;
    public final HistoryUpdateAdapter __updateAdapterOfHistoryModel;

    /**
     * The adapters and prepared statements are built once, all on the same database, when the DAO
     * is constructed.
     */
    public HistoryDao(PSDatabase database) {
        this.database = database;
        this.__insertionAdapterOfHistoryModel = new HistoryModelInsertAdapter(database);
        this.__updateAdapterOfHistoryModel = new HistoryUpdateAdapter(database);
        this.__preparedStmtOfClearQuery = new HistoryDeleteAllStatement(database);
        this.__preparedStmtOfDeleteAdapter = new HistoryDeleteByUidStatement(database);
    }

    /**
     * Delegates to HistoryDaoHelper. Through the Continuation, the result may be the
     * coroutine-suspended marker rather than a value.
     */
    public Object deleteHistoryList(final List list, String contentId, String profileId, long localProfileId, long connectionId, Continuation continuation) {
        // connectionId is not passed on to the helper
        return HistoryDaoHelper.reassignHistoryProfile(this, list, contentId, profileId, localProfileId, continuation);
    }

    public Object deleteHistoryListInTransaction(final ArrayList list, final String contentId, final String profileId, final long localProfileId, final long connectionId, Continuation continuation) {
        RoomDatabase db = this.database;
        // withTransaction hands the lambda a continuation bound to the transaction, so the nested
        // call's writes commit or roll back together.
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> deleteHistoryList(list, contentId, profileId, localProfileId, connectionId, transactionContinuation), continuation);
    }

    public Object insertHistory(final HistoryModel historyModel, Continuation continuation) {
        return HistoryDaoHelper.upsertHistory(this, historyModel, continuation);
    }

    public Object insertHistoryInTransaction(final HistoryModel historyModel, Continuation continuation) {
        RoomDatabase db = this.database;
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> insertHistory(historyModel, transactionContinuation), continuation);
    }

    public Object insertHistoryList(final List list, Continuation continuation) {
        // A non-null, non-empty list runs HistoryDeleteNotInCallable with that list. The true
        // argument to execute makes it a write transaction.
        if (list != null && !list.isEmpty()) {
            Object result = CoroutinesRoom.execute(this.database, true, new HistoryDeleteNotInCallable(this, list), continuation);
            // If Room suspended the coroutine, the marker is passed up so the caller suspends too.
            // Otherwise the callable's own result is dropped and Unit is returned.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
            return Unit.INSTANCE;
        }
        // A missing or empty list runs the fallback callable instead
        Object result = CoroutinesRoom.execute(this.database, true, new TransactionUpdateCallable(this), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object insertHistoryListInTransaction(final List list, Continuation continuation) {
        RoomDatabase db = this.database;
        return RoomDatabaseKt.withTransaction(db, transactionContinuation -> insertHistoryList(list, transactionContinuation), continuation);
    }

    /**
     * Blocks the calling thread, unlike the coroutine-based reads further down.
     */
    public boolean hasHistoryEntry(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, String season) {
        // The profile and season tests use (? IS NULL AND col IS NULL OR col = ?), which reads as
        // (A AND B) OR C because AND binds tighter, with the same value bound in both slots. With
        // profileId null, NULL IS NULL holds and only rows with a NULL profileId match. With "p1",
        // the first part is false and profileId = 'p1' decides. The query has eight placeholders
        // in all.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM HistoryModel WHERE connectionId = ? AND contentId = ? AND contentType = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND (? IS NULL AND season IS NULL OR season = ?))", 8);
        // A null connectionId binds NULL, and connectionId = NULL is never true in SQL, so the
        // check then returns false.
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
        // Placeholders 4 and 5 both receive profileId, as the null-matching pattern needs.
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
        // localProfileId is a primitive, so it is always compared by plain equality.
        statement.bindLong(6, localProfileId);
        // Placeholders 7 and 8 both receive season, for the same null-matching pattern.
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
        // Room checks here that this blocking read is not made from inside a suspending
        // transaction, and throws if it is.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            boolean exists = false;
            // SELECT EXISTS yields one row holding 0 or 1. The moveToFirst guard leaves the result
            // false if no row comes back.
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            // The statement was acquired from Room's pool and is released here whatever happens.
            cursor.close();
            statement.release();
        }
    }

    public boolean hasHistoryEpisodeEntry(Long connectionId, long localProfileId, String profileId, String contentId, String contentType, String season, String episode) {
        // Works like hasHistoryEntry, plus an episode test with the same null-matching pattern,
        // which needs placeholders 9 and 10.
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
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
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

    /** The rows of one connection and profile: a null profileId matches a NULL one. */
    private static final String PROFILE_ROWS = "SELECT * FROM HistoryModel WHERE connectionId = ? AND localProfileId = ? AND (? IS NULL AND profileId IS NULL OR profileId = ?)";

    /**
     * Appends sql to PROFILE_ROWS and binds the four placeholders that PROFILE_ROWS owns. count
     * must cover those four plus any that sql adds, and the caller binds the extra ones from index
     * 5. For example, getHistoryBySeriesId adds contentId and contentType, so it passes 6.
     */
    private static RoomSQLiteQuery profileQuery(String sql, int count, long connectionId, long localProfileId, String profileId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(PROFILE_ROWS + sql, count);
        statement.bindLong(1, connectionId);
        statement.bindLong(2, localProfileId);
        // Indexes 3 and 4 are the two profileId slots of the null-matching test.
        for (int index = 3; index <= 4; index++) {
            if (profileId == null) {
                statement.bindNull(index);
            } else {
                statement.bindString(index, profileId);
            }
        }
        return statement;
    }

    /**
     * A null value becomes SQL NULL, which an = comparison never matches.
     */
    private static void bindText(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /** Newest first. */
    public Object getHistory(long connectionId, long localProfileId, String profileId, Continuation continuation) {
        // Only the four profile placeholders are used, so count is 4.
        RoomSQLiteQuery statement = profileQuery(" ORDER BY lastWatchTime DESC", 4, connectionId, localProfileId, profileId);
        // false means the read runs without a transaction. The cancellation signal lets Room abort
        // the query if the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryLoader(this, statement), continuation);
    }

    public Object getHistoryBySeriesId(long connectionId, long localProfileId, String profileId, String seriesId, String contentType, Continuation continuation) {
        // LIMIT 1 without ORDER BY returns any one matching row, whereas getHistoryModel below
        // picks the one with the latest lastWatchTime.
        RoomSQLiteQuery statement = profileQuery(" AND contentId = ? AND contentType = ? LIMIT 1", 6, connectionId, localProfileId, profileId);
        bindText(statement, 5, seriesId);
        bindText(statement, 6, contentType);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryQuery(this, statement), continuation);
    }

    /** The entry of the series watched last. */
    public Object getHistoryModel(long connectionId, long localProfileId, String profileId, String seriesId, String contentType, Continuation continuation) {
        RoomSQLiteQuery statement = profileQuery(" AND contentId = ? AND contentType = ? ORDER BY lastWatchTime DESC LIMIT 1", 6, connectionId, localProfileId, profileId);
        bindText(statement, 5, seriesId);
        bindText(statement, 6, contentType);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryQuery2(this, statement), continuation);
    }

    /**
     * Shared by the live and movie lookups, which differ only in the content type they pass.
     */
    private RoomSQLiteQuery contentQuery(long connectionId, long localProfileId, String profileId, String contentId, String contentType) {
        RoomSQLiteQuery statement = profileQuery(" AND contentId = ? AND contentType = ? LIMIT 1", 6, connectionId, localProfileId, profileId);
        bindText(statement, 5, contentId);
        bindText(statement, 6, contentType);
        return statement;
    }

    /**
     * Here profileId is the numeric local profile id, and letProfile is the string profile id
     * bound into the null-matching test.
     */
    public Object getHistoryModelByLiveId(long connectionInfoModelUid, long profileId, String letProfile, String contentId, Continuation continuation) {
        RoomSQLiteQuery statement = contentQuery(connectionInfoModelUid, profileId, letProfile, contentId, PSContentType.LIVE_TV.getType());
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryQuery3(this, statement), continuation);
    }

    public Object getHistoryModelByStreamId(long connectionInfoModelUid, long profileId, String letProfile, String contentId, Continuation continuation) {
        RoomSQLiteQuery statement = contentQuery(connectionInfoModelUid, profileId, letProfile, contentId, PSContentType.MOVIE.getType());
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryModelQuery(this, statement), continuation);
    }

    /** An episode's entry is found by its episode id. */
    public Object getHistoryModelByEpisodeId(long connectionInfoModelUid, long profileId, String letProfile, String contentId, Continuation continuation) {
        // The contentId argument is matched against the episode column, and the content type is
        // fixed to series.
        RoomSQLiteQuery statement = profileQuery(" AND episode = ? AND contentType = ? LIMIT 1", 6, connectionInfoModelUid, profileId, letProfile);
        bindText(statement, 5, contentId);
        bindText(statement, 6, PSContentType.SERIES.getType());
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryModelQuery2(this, statement), continuation);
    }

    public Object fetchLastPlayedContent(long connectionId, long localProfileId, String profileId, String contentType, Continuation continuation) {
        // Five placeholders: the four profile ones plus contentType.
        RoomSQLiteQuery statement = profileQuery(" AND contentType = ? ORDER BY lastWatchTime DESC LIMIT 1", 5, connectionId, localProfileId, profileId);
        bindText(statement, 5, contentType);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryFetchCallable(this, statement), continuation);
    }

    public Object getAllHistorySeriesEpisodesList(long connectionInfoModelUid, long profileId, String letProfile, String seriesId, Continuation continuation) {
        // There is no LIMIT, so every series row with that contentId for the profile comes back.
        RoomSQLiteQuery statement = profileQuery(" AND contentId = ? AND contentType = ?", 6, connectionInfoModelUid, profileId, letProfile);
        bindText(statement, 5, seriesId);
        bindText(statement, 6, PSContentType.SERIES.getType());
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new HistoryModelListQuery(this, statement), continuation);
    }

    public Object insertHistoryItem(HistoryModel historyModel, Continuation continuation) {
        // Adds nothing of its own: the insert always runs inside a transaction.
        return insertHistoryInTransaction(historyModel, continuation);
    }

    public Object deleteByTwoIds(long connectionId, long uid, Continuation continuation) {
        // Runs as a write transaction, with both ids passed to the callable unchanged.
        return CoroutinesRoom.execute(this.database, true, new DeleteByTwoIdsCallable(this, connectionId, uid), continuation);
    }
}
