/*
 * Runs a prepared Room query against the database held by a ConnectionDao and turns the first
 * result row into a single ConnectionInfoModel, or returns null when there is no row. The
 * constructor only stores the DAO and the query. All the work happens in call, which is meant to
 * be handed to an executor or a coroutine wrapper as a Callable. Column positions are looked up by
 * name first, and then the row is read field by field. The cursor is closed and the query released
 * in the finally block, even when a lookup or a read throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * This is a raw Callable, so callers receive the result as Object and must cast it to
 * ConnectionInfoModel themselves.
 */
public final class ConnectionInfoLoader implements Callable {
    /**
     * The caller prepares this statement and binds its arguments. It is released at the end of
     * call, so one instance serves one execution.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only the DAO's database field is used here, as the handle the query runs against.
     */
    public final ConnectionDao dao;

    public ConnectionInfoLoader(ConnectionDao connectionDao, RoomSQLiteQuery query) {
        this.dao = connectionDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The false argument tells Room not to copy the cursor into memory, and null passes no
        // cancellation signal. The returned cursor therefore reads straight from the database and
        // must be closed.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the query returns no column of that
            // exact name. A projection that leaves out any of these columns therefore fails here,
            // before any value is read.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int domainUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int vodUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int epgModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int createdDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int lastLoginDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int expireDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int epgOffsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            // Column names must match the stored names exactly. That includes the underscore forms
            // group_channel_numbering and multi_profile, which differ from the camel-case names
            // used for the other columns.
            int groupChannelNumberingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int lastLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int resolveBeforeDomainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int codeLoginDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int codeModeTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int isDefaultLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int isMainProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int isSubProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int parentProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int subProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int subProfileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int isDefaultSubLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int lastSubProfileLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int subProfileIcNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int deletedFromLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int isDeletedFromServerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int loginTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int playlistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int loginCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int userPlaylistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
            int resellerCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
            int playlistStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
            int multiProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
            int isLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
            // This stays null when the query yields no rows, and call then returns it as is.
            ConnectionInfoModel connectionInfoModel = null;
            // Only the first row is read; any further rows the query produces are ignored.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidColumn);
                // Each text column is checked with isNull first, so a SQL NULL is mapped
                // explicitly to a Java null.
                String playlistName = cursor.isNull(playlistNameColumn) ? null : cursor.getString(playlistNameColumn);
                String rawType = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
                // EnumConverters maps the raw text, which may be null, to a PSConnectionType. The
                // same converter class handles loginType and playlistType further down.
                PSConnectionType connectionType = EnumConverters.toConnectionType(rawType);
                String domainUrl = cursor.isNull(domainUrlColumn) ? null : cursor.getString(domainUrlColumn);
                String epgUrl = cursor.isNull(epgUrlColumn) ? null : cursor.getString(epgUrlColumn);
                String vodUrl = cursor.isNull(vodUrlColumn) ? null : cursor.getString(vodUrlColumn);
                String username = cursor.isNull(usernameColumn) ? null : cursor.getString(usernameColumn);
                String password = cursor.isNull(passwordColumn) ? null : cursor.getString(passwordColumn);
                String epgMode = cursor.isNull(epgModeColumn) ? null : cursor.getString(epgModeColumn);
                // Long and int columns are read without an isNull check, so these fields can never
                // carry a Java null.
                long createdDate = cursor.getLong(createdDateColumn);
                long lastLoginDate = cursor.getLong(lastLoginDateColumn);
                long expireDate = cursor.getLong(expireDateColumn);
                String epgOffset = cursor.isNull(epgOffsetColumn) ? null : cursor.getString(epgOffsetColumn);
                String groupChannelNumbering = cursor.isNull(groupChannelNumberingColumn) ? null : cursor.getString(groupChannelNumberingColumn);
                // Booleans are stored as integers: 0 reads as false, and any other value, for
                // example 1 or 2, reads as true.
                boolean lastLogin = cursor.getInt(lastLoginColumn) != 0;
                String userAgent = cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn);
                String resolveBeforeDomain = cursor.isNull(resolveBeforeDomainColumn) ? null : cursor.getString(resolveBeforeDomainColumn);
                String codeLoginData = cursor.isNull(codeLoginDataColumn) ? null : cursor.getString(codeLoginDataColumn);
                String codeModeToken = cursor.isNull(codeModeTokenColumn) ? null : cursor.getString(codeModeTokenColumn);
                boolean isDefaultLoginProfile = cursor.getInt(isDefaultLoginProfileColumn) != 0;
                boolean isMainProfile = cursor.getInt(isMainProfileColumn) != 0;
                boolean isSubProfile = cursor.getInt(isSubProfileColumn) != 0;
                long parentProfileId = cursor.getLong(parentProfileIdColumn);
                String subProfileId = cursor.isNull(subProfileIdColumn) ? null : cursor.getString(subProfileIdColumn);
                String subProfileName = cursor.isNull(subProfileNameColumn) ? null : cursor.getString(subProfileNameColumn);
                boolean isDefaultSubLoginProfile = cursor.getInt(isDefaultSubLoginProfileColumn) != 0;
                boolean lastSubProfileLogin = cursor.getInt(lastSubProfileLoginColumn) != 0;
                String subProfileIcName = cursor.isNull(subProfileIcNameColumn) ? null : cursor.getString(subProfileIcNameColumn);
                String deletedFromLocal = cursor.isNull(deletedFromLocalColumn) ? null : cursor.getString(deletedFromLocalColumn);
                boolean isDeletedFromServer = cursor.getInt(isDeletedFromServerColumn) != 0;
                String rawLoginType = cursor.isNull(loginTypeColumn) ? null : cursor.getString(loginTypeColumn);
                // The arguments are positional, so their order must follow the ConnectionInfoModel
                // constructor exactly. The columns from playlistType onward are read inline in
                // this call. playlistStatus is taken as a plain int with no null check, and
                // multi_profile and isLocal are turned into booleans with the non-zero rule.
                connectionInfoModel = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, EnumConverters.toLoginType(rawLoginType), EnumConverters.toPlaylistType(cursor.isNull(playlistTypeColumn) ? null : cursor.getString(playlistTypeColumn)), cursor.isNull(loginCodeColumn) ? null : cursor.getString(loginCodeColumn), cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn), cursor.isNull(profileColorColumn) ? null : cursor.getString(profileColorColumn), cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn), cursor.isNull(userPlaylistTypeColumn) ? null : cursor.getString(userPlaylistTypeColumn), cursor.isNull(resellerCodeColumn) ? null : cursor.getString(resellerCodeColumn), cursor.getInt(playlistStatusColumn), cursor.getInt(multiProfileColumn) != 0, cursor.getInt(isLocalColumn) != 0);
            }
            // The result is either the model built from the first row or null for an empty result.
            return connectionInfoModel;
        } finally {
            // The cursor is closed first, which frees the database resources it holds. This runs
            // whether the body returned or threw.
            cursor.close();
            // This returns the query object to Room's shared pool, after which it may be reused
            // for another statement. This instance must therefore not be called again.
            this.query.release();
        }
    }
}
