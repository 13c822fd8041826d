/*
 * Executes a prepared Room query on the VOD DAO's database and builds a Vod from the first result
 * row only, returning null when the query yields no rows. Column indexes are resolved by name
 * before reading, and the row is read positionally into the Vod constructor, with three arguments
 * always null. Cleanup of the cursor and the query happens in a finally block on every path.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.models.Vod;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class VodLoader implements Callable<Vod> {
    /**
     * Used only for its database field.
     */
    public final VodDao_Impl dao;
    /**
     * Query with bound arguments; released when call ends.
     */
    public final RoomSQLiteQuery statement;

    public VodLoader(VodDao_Impl vodDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = vodDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Vod call() {
        // No copied cursor and no cancellation signal, so the query runs to completion once
        // started.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Every named column must be present in the result, even when the query returns no
            // rows, or IllegalArgumentException is thrown before the empty check below.
            int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
            int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "num");
            int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "channelCountPerGroup");
            int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "defaultCategoryIndex");
            int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
            int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "streamType");
            int cursorIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "streamId");
            int cursorIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int cursorIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "streamIcon");
            int cursorIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            int cursorIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int cursorIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "rating5based");
            int cursorIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "added");
            int cursorIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "customSid");
            int cursorIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "containerExtension");
            int cursorIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "directSource");
            int cursorIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int cursorIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "isAdult");
            int cursorIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbId");
            int cursorIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbLogo");
            int cursorIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "tmdbBackdrop");
            int cursorIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
            int cursorIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "releaseDate");
            int cursorIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int cursorIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "lock");
            int cursorIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "hidden");
            int cursorIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
            // Stays null when the cursor is empty, which is what the caller receives when nothing
            // matches.
            Vod vod = null;
            // Only the first row is mapped and any further rows are ignored, so a query matching
            // several rows still returns one Vod.
            if (cursor.moveToFirst()) {
                // The argument order differs from the lookup order in two places: after the
                // isAdult flag comes releaseDate, then tmdbId, tmdbLogo, tmdbBackdrop and genre;
                // and after favourite and lock come null, archive, null, hidden, null. A change to
                // either the lookup list or the constructor must keep these pairings. Long and int
                // columns read NULL as 0, text columns map NULL to null, and flags are true when
                // nonzero.
                vod = new Vod(cursor.getLong(cursorIndexOrThrow), cursor.getLong(cursorIndexOrThrow2), cursor.getLong(cursorIndexOrThrow3), cursor.getInt(cursorIndexOrThrow4), cursor.getInt(cursorIndexOrThrow5), cursor.isNull(cursorIndexOrThrow6) ? null : cursor.getString(cursorIndexOrThrow6), cursor.isNull(cursorIndexOrThrow7) ? null : cursor.getString(cursorIndexOrThrow7), cursor.isNull(cursorIndexOrThrow8) ? null : cursor.getString(cursorIndexOrThrow8), cursor.isNull(cursorIndexOrThrow9) ? null : cursor.getString(cursorIndexOrThrow9), cursor.isNull(cursorIndexOrThrow10) ? null : cursor.getString(cursorIndexOrThrow10), cursor.isNull(cursorIndexOrThrow11) ? null : cursor.getString(cursorIndexOrThrow11), cursor.isNull(cursorIndexOrThrow12) ? null : cursor.getString(cursorIndexOrThrow12), cursor.isNull(cursorIndexOrThrow13) ? null : cursor.getString(cursorIndexOrThrow13), cursor.isNull(cursorIndexOrThrow14) ? null : cursor.getString(cursorIndexOrThrow14), cursor.isNull(cursorIndexOrThrow15) ? null : cursor.getString(cursorIndexOrThrow15), cursor.isNull(cursorIndexOrThrow16) ? null : cursor.getString(cursorIndexOrThrow16), cursor.isNull(cursorIndexOrThrow17) ? null : cursor.getString(cursorIndexOrThrow17), cursor.isNull(cursorIndexOrThrow18) ? null : cursor.getString(cursorIndexOrThrow18), cursor.isNull(cursorIndexOrThrow19) ? null : cursor.getString(cursorIndexOrThrow19), cursor.getInt(cursorIndexOrThrow20) != 0, cursor.isNull(cursorIndexOrThrow25) ? null : cursor.getString(cursorIndexOrThrow25), cursor.isNull(cursorIndexOrThrow21) ? null : cursor.getString(cursorIndexOrThrow21), cursor.isNull(cursorIndexOrThrow22) ? null : cursor.getString(cursorIndexOrThrow22), cursor.isNull(cursorIndexOrThrow23) ? null : cursor.getString(cursorIndexOrThrow23), cursor.isNull(cursorIndexOrThrow24) ? null : cursor.getString(cursorIndexOrThrow24), cursor.getInt(cursorIndexOrThrow26) != 0, cursor.getInt(cursorIndexOrThrow27) != 0, null, cursor.getInt(cursorIndexOrThrow29) != 0, null, cursor.getInt(cursorIndexOrThrow28) != 0, null);
            }
            return vod;
        } finally {
            // Cursor close and query release run even when mapping throws; after release the query
            // object belongs to Room's pool again.
            cursor.close();
            this.statement.release();
        }
    }
}
