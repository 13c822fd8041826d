/*
 * Reads the result of a prepared Room query into a list of ConnectionInfoModel objects, one per
 * row, for a caller that runs it as a Callable. The constructor pairs the ConnectionDao, whose
 * database is queried, with the query. call() runs the query, looks up each column index by name,
 * copies every row into a model and converts the three enum columns through EnumConverters. The
 * cursor and the query are given back in a finally block on every path, so the query has returned
 * to Room's pool once call() ends and each instance is to be called once.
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

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/** Runs the query and reads every row into a {@link ConnectionInfoModel}, converting the enum columns. */
public final class ConnectionQueryCallable implements Callable {
    /**
     * Owned by this callable once passed in; call() releases it at the end, so it must not be
     * handed to another runner as well.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is used, as the target of the query.
     */
    public final ConnectionDao dao;

    public ConnectionQueryCallable(ConnectionDao connectionDao, RoomSQLiteQuery query) {
        this.dao = connectionDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        // The false argument asks Room not to copy the cursor into memory first, and null means no
        // cancellation signal, so the cursor reads straight from the database.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Indexes are resolved once before the loop. If the query does not return a column
            // with one of these names, getColumnIndexOrThrow throws and no rows are read, though
            // the finally block still closes the cursor and releases the query.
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
            // Sized to the row count so the list does not grow while it fills; an empty result
            // gives an empty list, not null.
            ArrayList result = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext lands on row one first and the
            // loop ends after the last row; with zero rows the body never runs.
            while(cursor.moveToNext()) {
                // Numeric columns such as uid, the three dates and parentProfileId are read with
                // no isNull check, unlike the text columns, which map SQL NULL to a Java null.
                long uid = cursor.getLong(uidIndex);
                // Starts as null and is only filled when the resellerCode column is not NULL,
                // which gives the same result as the ternary form used for the other text columns.
                String resellerCode = null;
                String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // The stored text, or null, is turned into a PSConnectionType by EnumConverters;
                // loginType and playlistType below follow the same two-step read.
                PSConnectionType connectionType = EnumConverters.toConnectionType(typeName);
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
                // SQLite has no boolean type, so flags are stored as integers and any nonzero
                // value reads as true: 1 gives true, 0 gives false, and 2 would also give true.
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
                String deletedFromLocal = cursor.isNull(deletedFromLocalIndex) ? null : cursor.getString(deletedFromLocalIndex);
                boolean isDeletedFromServer = cursor.getInt(isDeletedFromServerIndex) != 0;
                String loginTypeName = cursor.isNull(loginTypeIndex) ? null : cursor.getString(loginTypeIndex);
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeName);
                String playlistTypeName = cursor.isNull(playlistTypeIndex) ? null : cursor.getString(playlistTypeIndex);
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeName);
                String loginCode = cursor.isNull(loginCodeIndex) ? null : cursor.getString(loginCodeIndex);
                String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
                String profileColor = cursor.isNull(profileColorIndex) ? null : cursor.getString(profileColorIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String userPlaylistType = cursor.isNull(userPlaylistTypeIndex) ? null : cursor.getString(userPlaylistTypeIndex);
                if(!cursor.isNull(resellerCodeIndex)) {
                    resellerCode = cursor.getString(resellerCodeIndex);
                }
                // playlistStatus stays an int and is passed on as it is, not turned into a flag.
                int playlistStatus = cursor.getInt(playlistStatusIndex);
                boolean multiProfile = cursor.getInt(multiProfileIndex) != 0;
                // Arguments are positional and must follow the ConnectionInfoModel constructor
                // order exactly. Many neighbours share a type (many Strings, several longs and
                // booleans), so a swap would still compile and put values in the wrong fields. The
                // isLocal flag is read inline as the last argument.
                result.add(new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, cursor.getInt(isLocalIndex) != 0));
            }
            return result;
        }
        finally {
            // Closing here frees the cursor even when reading a row throws.
            cursor.close();
            // Returns the query to Room's shared pool; it runs after the close whether call()
            // returned a list or threw.
            this.query.release();
        }
    }
}
