/*
 * Data access for SubtitleModel rows on a Room database. Single inserts and list saves run as
 * suspending work through CoroutinesRoom.execute. replaceSubtitles wraps saveSubtitleList in
 * withTransaction so its steps commit or roll back together. saveSubtitleList uses SubtitleDeleter
 * for a non-empty list and DeleteAllCallable for a null or empty one. existsSubtitle is a blocking
 * query.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SubtitleDaoImpl implements CacheMarker {
    public final androidx.room.RoomDatabase database;
    public final SubtitleModelInsertAdapter insertAdapter;
    public final SubtitleDeleteAllQuery upsertAdapter;

    public SubtitleDaoImpl(PSDatabase database) {
        this.database = database;
        insertAdapter = new SubtitleModelInsertAdapter(database);
        upsertAdapter = new SubtitleDeleteAllQuery(database);
    }

    public final Object insertSubtitle(SubtitleModel model, kotlin.coroutines.Continuation continuation) {
        // The true flag has Room run SubtitleInsertCallable inside a transaction; the continuation
        // lets the caller suspend until it finishes.
        return CoroutinesRoom.execute(database, true, new SubtitleInsertCallable(this, model), continuation);
    }

    public final Object replaceSubtitles(List list, kotlin.coroutines.Continuation continuation) {
        SubtitleDaoImpl self = this;
        // The lambda passes withTransaction's own continuation into saveSubtitleList, so whichever
        // callable it chooses runs inside that same transaction.
        return RoomDatabaseKt.withTransaction(database, innerContinuation -> self.saveSubtitleList(list, innerContinuation), continuation);
    }

    public final boolean existsSubtitle(long connectionId, String profileId, long localProfileId, String contentId, String imdbId, String subtitleId, String languageName, String subFileName) {
        // profileId is bound twice, to parameters 2 and 3. Because AND binds tighter than OR, a
        // null profileId matches rows whose profileId IS NULL, and a non-null one matches only
        // equal rows. The other text parameters use plain =, so passing null for any of them can
        // never match and the method returns false.
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM SubtitleModel WHERE connectionId =? AND (? IS NULL AND profileId IS NULL OR profileId = ?) AND localProfileId =? AND contentId =? AND imdbId = ? AND subtitleId = ? AND languageName = ? AND subFileName =?)",
                9);
        boolean exists = true;
        statement.bindLong(1, connectionId);
        if (profileId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, profileId);
        }
        if (profileId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, profileId);
        }
        statement.bindLong(4, localProfileId);
        if (contentId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, contentId);
        }
        if (imdbId == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, imdbId);
        }
        if (subtitleId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, subtitleId);
        }
        if (languageName == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, languageName);
        }
        if (subFileName == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, subFileName);
        }
        // Room throws here if this blocking call runs within a suspending transaction's context.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // EXISTS yields one row holding 1 or 0; true is returned only for a nonzero value.
            if (cursor.moveToFirst() && cursor.getInt(0) != 0) {
                return exists;
            }
            return false;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    public final Object saveSubtitleList(List list, kotlin.coroutines.Continuation continuation) {
        // A null list is treated like an empty one and routed to DeleteAllCallable below.
        if (list != null && !list.isEmpty()) {
            Object o = CoroutinesRoom.execute(database, true, new SubtitleDeleter(this, list), continuation);
            // When execute suspends it returns the COROUTINE_SUSPENDED marker. That marker must be
            // passed up unchanged so the caller's continuation resumes later. Otherwise the work
            // has finished and Unit is returned.
            if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return o;
            }
            return Unit.INSTANCE;
        }
        Object o = CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), continuation);
        if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return o;
        }
        return Unit.INSTANCE;
    }
}
