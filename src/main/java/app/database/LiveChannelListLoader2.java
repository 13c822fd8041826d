/*
 * Executes a prepared Room query on the live-channel DAO's database and maps each result row into
 * a LiveChannel, collecting them in cursor order. Column positions are found once by name, then
 * each row is read positionally into the LiveChannel constructor, with three of its arguments
 * always passed as null. The cursor is closed and the query released in a finally block, whether
 * mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class LiveChannelListLoader2 implements Callable<List<LiveChannel>> {
    /**
     * Only its database field is read, as the target of the query.
     */
    public final LiveChannelDao_Impl dao;
    /**
     * Bound query released at the end of call, so it is not run again through this instance.
     */
    public final RoomSQLiteQuery statement;

    public LiveChannelListLoader2(LiveChannelDao_Impl liveChannelDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = liveChannelDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<LiveChannel> call() {
        // No in-memory copy of the cursor and no cancellation signal are requested.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Missing columns fail here with IllegalArgumentException before any row is read;
            // every looked-up name must exist in the query's result, including hidden and archive,
            // which are read later out of lookup order.
            int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int cursorIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int cursorIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int cursorIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int cursorIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int cursorIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
            int cursorIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int cursorIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int cursorIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int cursorIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int cursorIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchive");
            int cursorIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveId");
            int cursorIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "tvArchiveDuration");
            int cursorIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int cursorIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "channelArchive");
            int cursorIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
            int cursorIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
            int cursorIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int cursorIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int cursorIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int cursorIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Capacity comes from the row count; an empty result yields an empty list rather than
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // uid, connectionId and num are read as longs and the two count and index columns
                // as ints, so NULL there reads as 0, while text columns map NULL to null. isAdult,
                // channelArchive, favourite, lock, hidden and archive are int flags that become
                // true when nonzero. The tail order differs from the lookup order: after lock come
                // null, archive, null, hidden, null, so the constructor receives archive before
                // hidden, and swapping those two reads would exchange the fields without any
                // error.
                arrayList.add(new LiveChannel(cursor.getLong(cursorIndexOrThrow), cursor.getLong(cursorIndexOrThrow2), cursor.getLong(cursorIndexOrThrow3), cursor.getInt(cursorIndexOrThrow4), cursor.getInt(cursorIndexOrThrow5), cursor.isNull(cursorIndexOrThrow6) ? null : cursor.getString(cursorIndexOrThrow6), cursor.isNull(cursorIndexOrThrow7) ? null : cursor.getString(cursorIndexOrThrow7), cursor.isNull(cursorIndexOrThrow8) ? null : cursor.getString(cursorIndexOrThrow8), cursor.isNull(cursorIndexOrThrow9) ? null : cursor.getString(cursorIndexOrThrow9), cursor.isNull(cursorIndexOrThrow10) ? null : cursor.getString(cursorIndexOrThrow10), cursor.isNull(cursorIndexOrThrow11) ? null : cursor.getString(cursorIndexOrThrow11), cursor.isNull(cursorIndexOrThrow12) ? null : cursor.getString(cursorIndexOrThrow12), cursor.isNull(cursorIndexOrThrow13) ? null : cursor.getString(cursorIndexOrThrow13), cursor.isNull(cursorIndexOrThrow14) ? null : cursor.getString(cursorIndexOrThrow14), cursor.isNull(cursorIndexOrThrow15) ? null : cursor.getString(cursorIndexOrThrow15), cursor.isNull(cursorIndexOrThrow16) ? null : cursor.getString(cursorIndexOrThrow16), cursor.isNull(cursorIndexOrThrow17) ? null : cursor.getString(cursorIndexOrThrow17), cursor.isNull(cursorIndexOrThrow18) ? null : cursor.getString(cursorIndexOrThrow18), cursor.isNull(cursorIndexOrThrow19) ? null : cursor.getString(cursorIndexOrThrow19), cursor.isNull(cursorIndexOrThrow20) ? null : cursor.getString(cursorIndexOrThrow20), cursor.getInt(cursorIndexOrThrow21) != 0, cursor.getInt(cursorIndexOrThrow22) != 0, cursor.isNull(cursorIndexOrThrow23) ? null : cursor.getString(cursorIndexOrThrow23), cursor.isNull(cursorIndexOrThrow24) ? null : cursor.getString(cursorIndexOrThrow24), cursor.getInt(cursorIndexOrThrow25) != 0, cursor.getInt(cursorIndexOrThrow26) != 0, null, cursor.getInt(cursorIndexOrThrow28) != 0, null, cursor.getInt(cursorIndexOrThrow27) != 0, null));
            }
            return arrayList;
        } finally {
            // Both cleanup steps run on every exit; release hands the query back to Room's pool,
            // so it comes after the cursor is no longer needed.
            cursor.close();
            this.statement.release();
        }
    }
}
