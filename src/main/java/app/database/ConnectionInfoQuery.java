/*
 * Loads at most one saved connection profile. It runs a prepared Room query through the database
 * of a ConnectionDao and maps only the first result row into a ConnectionInfoModel, or yields null
 * when the query returns no rows. Column positions are found by name up front, and each field is
 * then read into a local. Three text columns are turned into SDK enum values through
 * EnumConverters, and all values are handed to one constructor. The cursor is closed and the
 * statement released in a finally block, so one instance backs a single call and database
 * resources are freed even when reading fails.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class ConnectionInfoQuery implements Callable<ConnectionInfoModel> {
    public final ConnectionDao dao;
    public final androidx.room.RoomSQLiteQuery statement;

    public ConnectionInfoQuery(ConnectionDao dao, androidx.room.RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final ConnectionInfoModel call() {
        // Runs the bound statement without copying the cursor and with no cancellation signal. The
        // cursor stays open until the finally block below.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        // Declared outside the try so the value chosen inside can be returned after the finally
        // block has closed the cursor.
        ConnectionInfoModel model;
        try {
            // All forty-one column indexes are looked up before the cursor moves.
            // getColumnIndexOrThrow throws IllegalArgumentException if the query's projection
            // lacks any of them, so a query selecting fewer columns cannot be used with this
            // mapper.
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int playlistNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int domainUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int epgUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int vodUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int passwordIndex = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int epgModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int createdDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int lastLoginDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int expireDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int epgOffsetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            int groupChannelNumberingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int lastLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int resolveBeforeDomainIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int codeLoginDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int codeModeTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int isDefaultLoginProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int isMainProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int isSubProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int parentProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int subProfileIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int subProfileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int isDefaultSubLoginProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int lastSubProfileLoginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int subProfileIcNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int deletedFromLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int isDeletedFromServerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int loginTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int playlistTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int loginCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int playlistIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int userPlaylistTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
            int resellerCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
            int playlistStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
            int multiProfileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
            int isLocalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
            // Only the first row is mapped. Any further rows the query returns are skipped without
            // being read.
            if (cursor.moveToFirst()) {
                long uid = cursor.getLong(uidIndex);
                String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                // The type text is read with a NULL check and then converted. What the converter
                // returns for null or for an unknown name is decided in EnumConverters, not here.
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                PSConnectionType type = EnumConverters.toConnectionType(typeName);
                String domainUrl = cursor.isNull(domainUrlIndex) ? null : cursor.getString(domainUrlIndex);
                String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                String vodUrl = cursor.isNull(vodUrlIndex) ? null : cursor.getString(vodUrlIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                String epgMode = cursor.isNull(epgModeIndex) ? null : cursor.getString(epgModeIndex);
                // The three date columns are read as raw longs with no NULL check, unlike the text
                // columns, and are passed through unchanged.
                long createdDate = cursor.getLong(createdDateIndex);
                long lastLoginDate = cursor.getLong(lastLoginDateIndex);
                long expireDate = cursor.getLong(expireDateIndex);
                String epgOffset = cursor.isNull(epgOffsetIndex) ? null : cursor.getString(epgOffsetIndex);
                String groupChannelNumbering = cursor.isNull(groupChannelNumberingIndex) ? null : cursor.getString(groupChannelNumberingIndex);
                // Integer flags become booleans through a nonzero test: 1 gives true, 0 gives
                // false, and any other nonzero value, such as 2, also gives true.
                boolean lastLogin = cursor.getInt(lastLoginIndex) != 0;
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String resolveBeforeDomain = cursor.isNull(resolveBeforeDomainIndex) ? null : cursor.getString(resolveBeforeDomainIndex);
                String codeLoginData = cursor.isNull(codeLoginDataIndex) ? null : cursor.getString(codeLoginDataIndex);
                String codeModeToken = cursor.isNull(codeModeTokenIndex) ? null : cursor.getString(codeModeTokenIndex);
                boolean isDefaultLoginProfile = cursor.getInt(isDefaultLoginProfileIndex) != 0;
                boolean isMainProfile = cursor.getInt(isMainProfileIndex) != 0;
                boolean isSubProfile = cursor.getInt(isSubProfileIndex) != 0;
                // parentProfileId is read as a long, while subProfileId next to it is read as
                // nullable text.
                long parentProfileId = cursor.getLong(parentProfileIdIndex);
                String subProfileId = cursor.isNull(subProfileIdIndex) ? null : cursor.getString(subProfileIdIndex);
                String subProfileName = cursor.isNull(subProfileNameIndex) ? null : cursor.getString(subProfileNameIndex);
                boolean isDefaultSubLoginProfile = cursor.getInt(isDefaultSubLoginProfileIndex) != 0;
                boolean lastSubProfileLogin = cursor.getInt(lastSubProfileLoginIndex) != 0;
                String subProfileIcName = cursor.isNull(subProfileIcNameIndex) ? null : cursor.getString(subProfileIcNameIndex);
                // deletedFromLocal is read as nullable text, while isDeletedFromServer just below
                // it is read as a flag.
                String deletedFromLocal = cursor.isNull(deletedFromLocalIndex) ? null : cursor.getString(deletedFromLocalIndex);
                boolean isDeletedFromServer = cursor.getInt(isDeletedFromServerIndex) != 0;
                // Login type and playlist type follow the same pattern as the connection type: the
                // nullable text is read first and then mapped to PSLoginType and PSPlaylistType.
                String loginTypeName = cursor.isNull(loginTypeIndex) ? null : cursor.getString(loginTypeIndex);
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeName);
                String playlistTypeName = cursor.isNull(playlistTypeIndex) ? null : cursor.getString(playlistTypeIndex);
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeName);
                String loginCode = cursor.isNull(loginCodeIndex) ? null : cursor.getString(loginCodeIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileColor = cursor.isNull(profileColorIndex) ? null : cursor.getString(profileColorIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String userPlaylistType = cursor.isNull(userPlaylistTypeIndex) ? null : cursor.getString(userPlaylistTypeIndex);
                String resellerCode = cursor.isNull(resellerCodeIndex) ? null : cursor.getString(resellerCodeIndex);
                // playlistStatus stays a plain int, not a boolean, so values other than 0 and 1
                // reach the model unchanged.
                int playlistStatus = cursor.getInt(playlistStatusIndex);
                boolean multiProfile = cursor.getInt(multiProfileIndex) != 0;
                boolean isLocal = cursor.getInt(isLocalIndex) != 0;
                // The arguments must stay in the constructor's parameter order. Many neighbouring
                // values share a type, such as the run of String values, so a swap would still
                // compile and would store values in the wrong fields.
                model = new ConnectionInfoModel(uid, playlistName, type, domainUrl, epgUrl, vodUrl, username, password,
                        epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin,
                        userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile,
                        isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName,
                        isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal,
                        isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId,
                        userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
            } else {
                // An empty result gives null rather than throwing, so callers must handle a
                // missing profile.
                model = null;
            }
        } finally {
            // Closing the cursor and releasing the statement run on every exit, including
            // exceptions from column lookup or reading. After release the statement goes back to
            // Room's pool for reuse, so call is meant to run once per instance.
            cursor.close();
            this.statement.release();
        }
        return model;
    }
}
