/*
 * Reads at most one ConnectionInfoModel from the query it is given, as a Callable that a Room
 * coroutine helper can run. call() runs the statement against the database held by the
 * ConnectionDao and resolves every column index by name before reading. It then builds the model
 * from the first row only, or returns null when the result has no rows. The cursor is closed and
 * the statement released in every case, so each instance is good for a single call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * The raw Callable type means call() returns Object: either a ConnectionInfoModel or null.
 */
public final class ConnectionInfoLoader3 implements Callable {
    /**
     * Once constructed, this loader owns the statement. call() releases it, so the caller must not
     * reuse it or release it again.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Only its database field is used, as the target of the query.
     */
    public final ConnectionDao connectionDao;

    public ConnectionInfoLoader3(ConnectionDao connectionDao, RoomSQLiteQuery statement) {
        this.connectionDao = connectionDao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // maybeCopy false keeps the live cursor rather than an in-memory copy, and the null signal
        // means this read cannot be cancelled partway. It runs on whatever thread calls call().
        Cursor cursor = DBUtil.query(this.connectionDao.database, this.statement, false, null);
        ConnectionInfoModel model;
        try {
            // Each index is looked up by column name, which throws before any row is read if the
            // result lacks one of these columns. The SQL may select columns in any order, but it
            // must include every one named here.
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
            // group_channel_numbering and multi_profile are snake case, unlike the other columns,
            // and must match the table exactly.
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
            // Only the first row is used: any further rows are ignored, and an empty result takes
            // the null branch.
            if (cursor.moveToFirst()) {
                // Numeric columns such as uid, the three dates and parentProfileId are read
                // without an isNull check, unlike the text columns.
                long uid = cursor.getLong(uidIndex);
                // Text columns keep SQL NULL as Java null instead of passing it to getString.
                String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // The connection type is stored as text and turned into the enum by
                // EnumConverters. The raw string is passed unchanged, even when it is null.
                PSConnectionType type = EnumConverters.toConnectionType(typeValue);
                String domainUrl = cursor.isNull(domainUrlIndex) ? null : cursor.getString(domainUrlIndex);
                String epgUrl = cursor.isNull(epgUrlIndex) ? null : cursor.getString(epgUrlIndex);
                String vodUrl = cursor.isNull(vodUrlIndex) ? null : cursor.getString(vodUrlIndex);
                String username = cursor.isNull(usernameIndex) ? null : cursor.getString(usernameIndex);
                String password = cursor.isNull(passwordIndex) ? null : cursor.getString(passwordIndex);
                String epgMode = cursor.isNull(epgModeIndex) ? null : cursor.getString(epgModeIndex);
                long createdDate = cursor.getLong(createdDateIndex);
                long lastLoginDate = cursor.getLong(lastLoginDateIndex);
                long expireDate = cursor.getLong(expireDateIndex);
                String epgOffset = cursor.isNull(epgOffsetIndex) ? null : cursor.getString(epgOffsetIndex);
                String groupChannelNumbering = cursor.isNull(groupChannelNumberingIndex) ? null : cursor.getString(groupChannelNumberingIndex);
                // Flags are stored as integers, so any nonzero value reads as true and only 0
                // reads as false.
                boolean lastLogin = cursor.getInt(lastLoginIndex) != 0;
                String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                String resolveBeforeDomain = cursor.isNull(resolveBeforeDomainIndex) ? null : cursor.getString(resolveBeforeDomainIndex);
                String codeLoginData = cursor.isNull(codeLoginDataIndex) ? null : cursor.getString(codeLoginDataIndex);
                String codeModeToken = cursor.isNull(codeModeTokenIndex) ? null : cursor.getString(codeModeTokenIndex);
                boolean isDefaultLoginProfile = cursor.getInt(isDefaultLoginProfileIndex) != 0;
                boolean isMainProfile = cursor.getInt(isMainProfileIndex) != 0;
                boolean isSubProfile = cursor.getInt(isSubProfileIndex) != 0;
                long parentProfileId = cursor.getLong(parentProfileIdIndex);
                String subProfileId = cursor.isNull(subProfileIdIndex) ? null : cursor.getString(subProfileIdIndex);
                String subProfileName = cursor.isNull(subProfileNameIndex) ? null : cursor.getString(subProfileNameIndex);
                boolean isDefaultSubLoginProfile = cursor.getInt(isDefaultSubLoginProfileIndex) != 0;
                boolean lastSubProfileLogin = cursor.getInt(lastSubProfileLoginIndex) != 0;
                String subProfileIcName = cursor.isNull(subProfileIcNameIndex) ? null : cursor.getString(subProfileIcNameIndex);
                // deletedFromLocal is read as text, while isDeletedFromServer on the next line is
                // an integer flag.
                String deletedFromLocal = cursor.isNull(deletedFromLocalIndex) ? null : cursor.getString(deletedFromLocalIndex);
                boolean isDeletedFromServer = cursor.getInt(isDeletedFromServerIndex) != 0;
                String loginTypeValue = cursor.isNull(loginTypeIndex) ? null : cursor.getString(loginTypeIndex);
                // The login type and playlist type go through the same text-to-enum conversion as
                // the connection type.
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
                String playlistTypeValue = cursor.isNull(playlistTypeIndex) ? null : cursor.getString(playlistTypeIndex);
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
                String loginCode = cursor.isNull(loginCodeIndex) ? null : cursor.getString(loginCodeIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileColor = cursor.isNull(profileColorIndex) ? null : cursor.getString(profileColorIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String userPlaylistType = cursor.isNull(userPlaylistTypeIndex) ? null : cursor.getString(userPlaylistTypeIndex);
                String resellerCode = cursor.isNull(resellerCodeIndex) ? null : cursor.getString(resellerCodeIndex);
                // playlistStatus stays a raw int rather than becoming a boolean.
                int playlistStatus = cursor.getInt(playlistStatusIndex);
                boolean multiProfile = cursor.getInt(multiProfileIndex) != 0;
                boolean isLocal = cursor.getInt(isLocalIndex) != 0;
                // The arguments are positional and follow the same order as the index lookups
                // above. Adding or moving a column means changing the lookup, the read and this
                // call together.
                model = new ConnectionInfoModel(uid, playlistName, type, domainUrl, epgUrl, vodUrl, username, password,
                        epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin,
                        userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile,
                        isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName,
                        isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal,
                        isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId,
                        userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
            } else {
                // Returning null, rather than an empty model, tells the caller that no row
                // matched.
                model = null;
            }
        } finally {
            // Both steps run even when an index lookup or a read throws. Releasing returns the
            // statement to Room's shared pool, after which its bindings no longer belong to this
            // loader.
            cursor.close();
            this.statement.release();
        }
        return model;
    }
}
