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
 * Runs one Room query and turns its first row into a ConnectionInfoModel. Gives null when the
 * query returns no rows.
 */
public final class ConnectionInfoLoader5 implements Callable {
    public final ConnectionDao database;
    public final RoomSQLiteQuery statement;

    /**
     * call() releases the query it is given, so each instance serves a single call only.
     */
    public ConnectionInfoLoader5(ConnectionDao connectionDao, RoomSQLiteQuery roomQuery) {
        this.database = connectionDao;
        this.statement = roomQuery;
    }

    /**
     * Reads at most one row. Any further rows the query returns are ignored.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConnectionInfoModel connectionInfoModel;
        // With false, Room does not copy the cursor. With null, no cancellation signal is passed.
        // Rows are read straight from the live cursor.
        Cursor query = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // All 41 column indexes are looked up by name before any row is read, so the mapping
            // does not depend on the SELECT's column order.
            int uidColumn = CursorUtil.e(query, "uid");
            int playlistNameColumn = CursorUtil.e(query, "playlistName");
            int typeColumn = CursorUtil.e(query, "type");
            int domainUrlColumn = CursorUtil.e(query, "domainUrl");
            int epgUrlColumn = CursorUtil.e(query, "epgUrl");
            int vodUrlColumn = CursorUtil.e(query, "vodUrl");
            int usernameColumn = CursorUtil.e(query, "username");
            int passwordColumn = CursorUtil.e(query, "password");
            int epgModeColumn = CursorUtil.e(query, "epgMode");
            int createdDateColumn = CursorUtil.e(query, "createdDate");
            int lastLoginDateColumn = CursorUtil.e(query, "lastLoginDate");
            int expireDateColumn = CursorUtil.e(query, "expireDate");
            int epgOffsetColumn = CursorUtil.e(query, "epgOffset");
            int groupChannelNumberingColumn = CursorUtil.e(query, "group_channel_numbering");
            int lastLoginColumn = CursorUtil.e(query, "lastLogin");
            int userAgentColumn = CursorUtil.e(query, "userAgent");
            int resolveBeforeDomainColumn = CursorUtil.e(query, "resolveBeforeDomain");
            int codeLoginDataColumn = CursorUtil.e(query, "codeLoginData");
            int codeModeTokenColumn = CursorUtil.e(query, "codeModeToken");
            int isDefaultLoginProfileColumn = CursorUtil.e(query, "isDefaultLoginProfile");
            int isMainProfileColumn = CursorUtil.e(query, "isMainProfile");
            int isSubProfileColumn = CursorUtil.e(query, "isSubProfile");
            int parentProfileIdColumn = CursorUtil.e(query, "parentProfileId");
            int subProfileIdColumn = CursorUtil.e(query, "subProfileId");
            int subProfileNameColumn = CursorUtil.e(query, "subProfileName");
            int isDefaultSubLoginProfileColumn = CursorUtil.e(query, "isDefaultSubLoginProfile");
            int lastSubProfileLoginColumn = CursorUtil.e(query, "lastSubProfileLogin");
            int subProfileIcNameColumn = CursorUtil.e(query, "subProfileIcName");
            int deletedFromLocalColumn = CursorUtil.e(query, "deletedFromLocal");
            int isDeletedFromServerColumn = CursorUtil.e(query, "isDeletedFromServer");
            int loginTypeColumn = CursorUtil.e(query, "loginType");
            int playlistTypeColumn = CursorUtil.e(query, "playlistType");
            int loginCodeColumn = CursorUtil.e(query, "loginCode");
            int playlistIdColumn = CursorUtil.e(query, "playlistId");
            int profileColorColumn = CursorUtil.e(query, "profileColor");
            int userIdColumn = CursorUtil.e(query, "userId");
            int userPlaylistTypeColumn = CursorUtil.e(query, "userPlaylistType");
            int resellerCodeColumn = CursorUtil.e(query, "resellerCode");
            int playlistStatusColumn = CursorUtil.e(query, "playlistStatus");
            int multiProfileColumn = CursorUtil.e(query, "multi_profile");
            int isLocalColumn = CursorUtil.e(query, "isLocal");
            // For an empty result moveToFirst is false, which leads to the null return below.
            if (query.moveToFirst()) {
                long uid = query.getLong(uidColumn);
                // Text columns are checked with isNull first, so an SQL NULL becomes a Java null.
                String playlistName = query.isNull(playlistNameColumn) ? null : query.getString(playlistNameColumn);
                String typeValue = query.isNull(typeColumn) ? null : query.getString(typeColumn);
                // The returned Class is unused. The only effect is a NullPointerException if
                // sdkContainer is null, raised before the enum is converted.
                this.database.sdkContainer.getClass();
                PSConnectionType connectionType = EnumConverters.toConnectionType(typeValue);
                String domainUrl = query.isNull(domainUrlColumn) ? null : query.getString(domainUrlColumn);
                String epgUrl = query.isNull(epgUrlColumn) ? null : query.getString(epgUrlColumn);
                String vodUrl = query.isNull(vodUrlColumn) ? null : query.getString(vodUrlColumn);
                String username = query.isNull(usernameColumn) ? null : query.getString(usernameColumn);
                String password = query.isNull(passwordColumn) ? null : query.getString(passwordColumn);
                String epgMode = query.isNull(epgModeColumn) ? null : query.getString(epgModeColumn);
                // Numeric columns are read with no isNull check, unlike the text columns.
                long createdDate = query.getLong(createdDateColumn);
                long lastLoginDate = query.getLong(lastLoginDateColumn);
                long expireDate = query.getLong(expireDateColumn);
                String epgOffset = query.isNull(epgOffsetColumn) ? null : query.getString(epgOffsetColumn);
                String groupChannelNumbering = query.isNull(groupChannelNumberingColumn) ? null : query.getString(groupChannelNumberingColumn);
                // Flags are stored as integers. Any nonzero value reads as true, so 1 and 2 both
                // give true and only 0 gives false.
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
                String deletedFromLocal = query.isNull(deletedFromLocalColumn) ? null : query.getString(deletedFromLocalColumn);
                boolean isDeletedFromServer = query.getInt(isDeletedFromServerColumn) != 0;
                String loginTypeValue = query.isNull(loginTypeColumn) ? null : query.getString(loginTypeColumn);
                this.database.sdkContainer.getClass();
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
                String playlistTypeValue = query.isNull(playlistTypeColumn) ? null : query.getString(playlistTypeColumn);
                this.database.sdkContainer.getClass();
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
                String loginCode = query.isNull(loginCodeColumn) ? null : query.getString(loginCodeColumn);
                String playlistId = query.isNull(playlistIdColumn) ? null : query.getString(playlistIdColumn);
                String profileColor = query.isNull(profileColorColumn) ? null : query.getString(profileColorColumn);
                String userId = query.isNull(userIdColumn) ? null : query.getString(userIdColumn);
                String userPlaylistType = query.isNull(userPlaylistTypeColumn) ? null : query.getString(userPlaylistTypeColumn);
                String resellerCode = query.isNull(resellerCodeColumn) ? null : query.getString(resellerCodeColumn);
                int playlistStatus = query.getInt(playlistStatusColumn);
                boolean multiProfile = query.getInt(multiProfileColumn) != 0;
                boolean isLocal = query.getInt(isLocalColumn) != 0;
                // The 41 arguments are positional and follow the constructor's parameter order.
                // Many neighbours share a type, so a swap such as username for password still
                // compiles.
                connectionInfoModel = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
            } else {
                connectionInfoModel = null;
            }
            return connectionInfoModel;
        } finally {
            // This runs even when reading or mapping throws. release hands the query back to
            // Room's shared pool, so it must not be used after this.
            query.close();
            this.statement.release();
        }
    }
}
