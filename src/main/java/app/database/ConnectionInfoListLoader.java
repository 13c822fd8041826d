/*
 * Runs a prepared Room query against the DAO's database and turns every row of the result into a
 * ConnectionInfoModel, returning them in cursor order. As a Callable it can be handed to whatever
 * executor or helper runs it, and call does all the work in one pass. Column positions are
 * resolved once by name, then each row is read positionally into the model's constructor. The
 * cursor is closed and the query released on every exit, so the statement should not be run
 * through this instance again after call returns.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.converters.EnumConverters;

public final class ConnectionInfoListLoader implements Callable<List<ConnectionInfoModel>> {
    /**
     * Supplies the database the query runs on; only its database field is read here.
     */
    public final ConnectionDao dao;
    /**
     * Query with its arguments already bound; call releases it at the end, so this loader owns it
     * from construction on.
     */
    public final RoomSQLiteQuery statement;

    public ConnectionInfoListLoader(ConnectionDao connectionDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = connectionDao;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<ConnectionInfoModel> call() {
        // The false flag tells DBUtil not to copy the result into an in-memory cursor, and null
        // means no cancellation signal, so the query cannot be cancelled from outside once
        // started.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Each column index is looked up by name once, before the loop, so row reading uses
            // plain positions; a name missing from the result throws IllegalArgumentException
            // before any row is read, and because this is inside try the cursor and query are
            // still cleaned up.
            int cursorIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int cursorIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int cursorIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int cursorIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int cursorIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int cursorIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int cursorIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int cursorIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int cursorIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int cursorIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int cursorIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int cursorIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int cursorIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            int cursorIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int cursorIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int cursorIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int cursorIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int cursorIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int cursorIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int cursorIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int cursorIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int cursorIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int cursorIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int cursorIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int cursorIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int cursorIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int cursorIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int cursorIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int cursorIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int cursorIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int cursorIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int cursorIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int cursorIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int cursorIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int cursorIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            int cursorIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int cursorIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
            int cursorIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
            int cursorIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
            int cursorIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
            int cursorIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
            // Sizing the list to the row count avoids regrowth; with zero rows the loop never runs
            // and an empty list, not null, is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow the constructor's parameter order
                // exactly. Text columns are null-checked so SQL NULL becomes Java null, while long
                // and int columns are read directly, so a NULL there comes back as 0. Integer
                // flags become booleans by testing against 0, so 1 gives true and 0 gives false.
                // type, loginType and playlistType go through EnumConverters, which receives null
                // for a NULL column, and playlistStatus stays an int.
                arrayList.add(new ConnectionInfoModel(cursor.getLong(cursorIndexOrThrow), cursor.isNull(cursorIndexOrThrow2) ? null : cursor.getString(cursorIndexOrThrow2), EnumConverters.toConnectionType(cursor.isNull(cursorIndexOrThrow3) ? null : cursor.getString(cursorIndexOrThrow3)), cursor.isNull(cursorIndexOrThrow4) ? null : cursor.getString(cursorIndexOrThrow4), cursor.isNull(cursorIndexOrThrow5) ? null : cursor.getString(cursorIndexOrThrow5), cursor.isNull(cursorIndexOrThrow6) ? null : cursor.getString(cursorIndexOrThrow6), cursor.isNull(cursorIndexOrThrow7) ? null : cursor.getString(cursorIndexOrThrow7), cursor.isNull(cursorIndexOrThrow8) ? null : cursor.getString(cursorIndexOrThrow8), cursor.isNull(cursorIndexOrThrow9) ? null : cursor.getString(cursorIndexOrThrow9), cursor.getLong(cursorIndexOrThrow10), cursor.getLong(cursorIndexOrThrow11), cursor.getLong(cursorIndexOrThrow12), cursor.isNull(cursorIndexOrThrow13) ? null : cursor.getString(cursorIndexOrThrow13), cursor.isNull(cursorIndexOrThrow14) ? null : cursor.getString(cursorIndexOrThrow14), cursor.getInt(cursorIndexOrThrow15) != 0, cursor.isNull(cursorIndexOrThrow16) ? null : cursor.getString(cursorIndexOrThrow16), cursor.isNull(cursorIndexOrThrow17) ? null : cursor.getString(cursorIndexOrThrow17), cursor.isNull(cursorIndexOrThrow18) ? null : cursor.getString(cursorIndexOrThrow18), cursor.isNull(cursorIndexOrThrow19) ? null : cursor.getString(cursorIndexOrThrow19), cursor.getInt(cursorIndexOrThrow20) != 0, cursor.getInt(cursorIndexOrThrow21) != 0, cursor.getInt(cursorIndexOrThrow22) != 0, cursor.getLong(cursorIndexOrThrow23), cursor.isNull(cursorIndexOrThrow24) ? null : cursor.getString(cursorIndexOrThrow24), cursor.isNull(cursorIndexOrThrow25) ? null : cursor.getString(cursorIndexOrThrow25), cursor.getInt(cursorIndexOrThrow26) != 0, cursor.getInt(cursorIndexOrThrow27) != 0, cursor.isNull(cursorIndexOrThrow28) ? null : cursor.getString(cursorIndexOrThrow28), cursor.isNull(cursorIndexOrThrow29) ? null : cursor.getString(cursorIndexOrThrow29), cursor.getInt(cursorIndexOrThrow30) != 0, EnumConverters.toLoginType(cursor.isNull(cursorIndexOrThrow31) ? null : cursor.getString(cursorIndexOrThrow31)), EnumConverters.toPlaylistType(cursor.isNull(cursorIndexOrThrow32) ? null : cursor.getString(cursorIndexOrThrow32)), cursor.isNull(cursorIndexOrThrow33) ? null : cursor.getString(cursorIndexOrThrow33), cursor.isNull(cursorIndexOrThrow34) ? null : cursor.getString(cursorIndexOrThrow34), cursor.isNull(cursorIndexOrThrow35) ? null : cursor.getString(cursorIndexOrThrow35), cursor.isNull(cursorIndexOrThrow36) ? null : cursor.getString(cursorIndexOrThrow36), cursor.isNull(cursorIndexOrThrow37) ? null : cursor.getString(cursorIndexOrThrow37), cursor.isNull(cursorIndexOrThrow38) ? null : cursor.getString(cursorIndexOrThrow38), cursor.getInt(cursorIndexOrThrow39), cursor.getInt(cursorIndexOrThrow40) != 0, cursor.getInt(cursorIndexOrThrow41) != 0));
            }
            // Rows appear in whatever order the query's SQL returns them; no sorting happens here.
            return arrayList;
        } finally {
            // Closing and then releasing runs even when mapping throws, freeing the cursor and
            // handing the query object back to Room's shared pool.
            cursor.close();
            this.statement.release();
        }
    }
}
