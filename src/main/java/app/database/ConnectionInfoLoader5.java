/*
 * Executes a single Room query and builds a ConnectionInfoModel from the first result row, giving
 * null when there are none. It reads the same 41 columns and builds the model the same way as
 * ConnectionInfoCopyLoader, so any schema change must be mirrored in both classes. The
 * ConnectionDao supplies the database and the converter object. The query is consumed by one
 * call() and freed afterwards. Column indexes are resolved up front, then values are read by type
 * and passed in constructor order to the model.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.converters.EnumConverters;

/**
 * Declared with the raw Callable type, so the returned Object needs a cast to ConnectionInfoModel,
 * and null must be handled.
 */
public final class ConnectionInfoLoader5 implements Callable {
    /**
     * Source of both the Room database for DBUtil.query and the enumConverters object touched
     * before each enum mapping.
     */
    public final ConnectionDao database;
    /**
     * Owned by this task and released when call() finishes, so one instance should serve one call
     * only.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Keeps the DAO and query; no work happens until call().
     */
    public ConnectionInfoLoader5(ConnectionDao connectionDao, RoomSQLiteQuery roomQuery) {
        this.database = connectionDao;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConnectionInfoModel connectionInfoModel;
        // With maybeCopy false the cursor is not copied into memory, and with no cancellation
        // signal the query runs to completion.
        Cursor query = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // Every index is looked up before moveToFirst. A renamed or missing column therefore
            // throws IllegalArgumentException at this stage, whether or not any row exists.
            int uidColumn = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistName");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(query, "type");
            int domainUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "domainUrl");
            int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "epgUrl");
            int vodUrlColumn = CursorUtil.getColumnIndexOrThrow(query, "vodUrl");
            int usernameColumn = CursorUtil.getColumnIndexOrThrow(query, "username");
            int passwordColumn = CursorUtil.getColumnIndexOrThrow(query, "password");
            int epgModeColumn = CursorUtil.getColumnIndexOrThrow(query, "epgMode");
            int createdDateColumn = CursorUtil.getColumnIndexOrThrow(query, "createdDate");
            int lastLoginDateColumn = CursorUtil.getColumnIndexOrThrow(query, "lastLoginDate");
            int expireDateColumn = CursorUtil.getColumnIndexOrThrow(query, "expireDate");
            int epgOffsetColumn = CursorUtil.getColumnIndexOrThrow(query, "epgOffset");
            // The schema uses snake_case for group_channel_numbering and multi_profile; these
            // strings must match the table column names exactly.
            int groupChannelNumberingColumn = CursorUtil.getColumnIndexOrThrow(query, "group_channel_numbering");
            int lastLoginColumn = CursorUtil.getColumnIndexOrThrow(query, "lastLogin");
            int userAgentColumn = CursorUtil.getColumnIndexOrThrow(query, "userAgent");
            int resolveBeforeDomainColumn = CursorUtil.getColumnIndexOrThrow(query, "resolveBeforeDomain");
            int codeLoginDataColumn = CursorUtil.getColumnIndexOrThrow(query, "codeLoginData");
            int codeModeTokenColumn = CursorUtil.getColumnIndexOrThrow(query, "codeModeToken");
            int isDefaultLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isDefaultLoginProfile");
            int isMainProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isMainProfile");
            int isSubProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isSubProfile");
            int parentProfileIdColumn = CursorUtil.getColumnIndexOrThrow(query, "parentProfileId");
            int subProfileIdColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileId");
            int subProfileNameColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileName");
            int isDefaultSubLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "isDefaultSubLoginProfile");
            int lastSubProfileLoginColumn = CursorUtil.getColumnIndexOrThrow(query, "lastSubProfileLogin");
            int subProfileIcNameColumn = CursorUtil.getColumnIndexOrThrow(query, "subProfileIcName");
            int deletedFromLocalColumn = CursorUtil.getColumnIndexOrThrow(query, "deletedFromLocal");
            int isDeletedFromServerColumn = CursorUtil.getColumnIndexOrThrow(query, "isDeletedFromServer");
            int loginTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "loginType");
            int playlistTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistType");
            int loginCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "loginCode");
            int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistId");
            int profileColorColumn = CursorUtil.getColumnIndexOrThrow(query, "profileColor");
            int userIdColumn = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int userPlaylistTypeColumn = CursorUtil.getColumnIndexOrThrow(query, "userPlaylistType");
            int resellerCodeColumn = CursorUtil.getColumnIndexOrThrow(query, "resellerCode");
            int playlistStatusColumn = CursorUtil.getColumnIndexOrThrow(query, "playlistStatus");
            int multiProfileColumn = CursorUtil.getColumnIndexOrThrow(query, "multi_profile");
            int isLocalColumn = CursorUtil.getColumnIndexOrThrow(query, "isLocal");
            // Reads at most one row. If the cursor is empty, no model is built and null is
            // returned.
            if (query.moveToFirst()) {
                // Numeric columns skip the isNull test, so the model's primitive fields always get
                // a number from the cursor.
                long uid = query.getLong(uidColumn);
                // The isNull guard turns SQL NULL into a Java null explicitly for every text
                // column.
                String playlistName = query.isNull(playlistNameColumn) ? null : query.getString(playlistNameColumn);
                String typeValue = query.isNull(typeColumn) ? null : query.getString(typeColumn);
                // Nothing is done with the returned Class. Dereferencing the converter field makes
                // a missing converter fail with NullPointerException before the static mapping
                // runs.
                this.database.enumConverters.getClass();
                // Converts the connection type text to PSConnectionType; null input is passed
                // straight to the converter.
                PSConnectionType connectionType = EnumConverters.toConnectionType(typeValue);
                String domainUrl = query.isNull(domainUrlColumn) ? null : query.getString(domainUrlColumn);
                String epgUrl = query.isNull(epgUrlColumn) ? null : query.getString(epgUrlColumn);
                String vodUrl = query.isNull(vodUrlColumn) ? null : query.getString(vodUrlColumn);
                String username = query.isNull(usernameColumn) ? null : query.getString(usernameColumn);
                String password = query.isNull(passwordColumn) ? null : query.getString(passwordColumn);
                String epgMode = query.isNull(epgModeColumn) ? null : query.getString(epgModeColumn);
                // createdDate, lastLoginDate and expireDate are copied as raw longs with no
                // conversion.
                long createdDate = query.getLong(createdDateColumn);
                long lastLoginDate = query.getLong(lastLoginDateColumn);
                long expireDate = query.getLong(expireDateColumn);
                String epgOffset = query.isNull(epgOffsetColumn) ? null : query.getString(epgOffsetColumn);
                String groupChannelNumbering = query.isNull(groupChannelNumberingColumn) ? null : query.getString(groupChannelNumberingColumn);
                // Flags are stored as integers: 0 reads as false and every nonzero value, such as
                // 1, reads as true.
                boolean lastLogin = query.getInt(lastLoginColumn) != 0;
                String userAgent = query.isNull(userAgentColumn) ? null : query.getString(userAgentColumn);
                String resolveBeforeDomain = query.isNull(resolveBeforeDomainColumn) ? null : query.getString(resolveBeforeDomainColumn);
                String codeLoginData = query.isNull(codeLoginDataColumn) ? null : query.getString(codeLoginDataColumn);
                String codeModeToken = query.isNull(codeModeTokenColumn) ? null : query.getString(codeModeTokenColumn);
                boolean isDefaultLoginProfile = query.getInt(isDefaultLoginProfileColumn) != 0;
                boolean isMainProfile = query.getInt(isMainProfileColumn) != 0;
                boolean isSubProfile = query.getInt(isSubProfileColumn) != 0;
                long parentProfileId = query.getLong(parentProfileIdColumn);
                String subProfileId = query.isNull(subProfileIdColumn) ? null : query.getString(subProfileIdColumn);
                String subProfileName = query.isNull(subProfileNameColumn) ? null : query.getString(subProfileNameColumn);
                boolean isDefaultSubLoginProfile = query.getInt(isDefaultSubLoginProfileColumn) != 0;
                boolean lastSubProfileLogin = query.getInt(lastSubProfileLoginColumn) != 0;
                String subProfileIcName = query.isNull(subProfileIcNameColumn) ? null : query.getString(subProfileIcNameColumn);
                // Unlike the integer flag isDeletedFromServer, deletedFromLocal is kept as a
                // nullable string.
                String deletedFromLocal = query.isNull(deletedFromLocalColumn) ? null : query.getString(deletedFromLocalColumn);
                boolean isDeletedFromServer = query.getInt(isDeletedFromServerColumn) != 0;
                String loginTypeValue = query.isNull(loginTypeColumn) ? null : query.getString(loginTypeColumn);
                this.database.enumConverters.getClass();
                // Login type follows the same steps: the converter is dereferenced, then the
                // static conversion is applied.
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
                String playlistTypeValue = query.isNull(playlistTypeColumn) ? null : query.getString(playlistTypeColumn);
                this.database.enumConverters.getClass();
                // Playlist type text becomes PSPlaylistType the same way.
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
                String loginCode = query.isNull(loginCodeColumn) ? null : query.getString(loginCodeColumn);
                String playlistId = query.isNull(playlistIdColumn) ? null : query.getString(playlistIdColumn);
                String profileColor = query.isNull(profileColorColumn) ? null : query.getString(profileColorColumn);
                String userId = query.isNull(userIdColumn) ? null : query.getString(userIdColumn);
                String userPlaylistType = query.isNull(userPlaylistTypeColumn) ? null : query.getString(userPlaylistTypeColumn);
                String resellerCode = query.isNull(resellerCodeColumn) ? null : query.getString(resellerCodeColumn);
                // Read as a full int value rather than a flag.
                int playlistStatus = query.getInt(playlistStatusColumn);
                boolean multiProfile = query.getInt(multiProfileColumn) != 0;
                boolean isLocal = query.getInt(isLocalColumn) != 0;
                // The order here is the model constructor's parameter order; it must be kept in
                // step with the column reads above whenever a field changes.
                connectionInfoModel = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
            } else {
                connectionInfoModel = null;
            }
            // The finally block runs after this return, whether the value is a model or null.
            return connectionInfoModel;
        } finally {
            // Runs even when a lookup or read throws, so the cursor is always closed.
            query.close();
            // Hands the query back to Room's shared pool, after the cursor that depended on it is
            // closed.
            this.statement.release();
        }
    }
}
