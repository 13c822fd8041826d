/*
 * Runs one prepared Room query and turns the first row of its result into a ConnectionInfoModel,
 * or returns null when the query yields no rows. The ConnectionDao passed in supplies two things:
 * the database to query and the enumConverters object. The RoomSQLiteQuery is used by a single
 * call() and released afterwards. call() resolves every column index by name first. It then reads
 * each value, using a null check for text, a nonzero test for flags and a static EnumConverters
 * mapping for the three enum columns, and passes all values positionally to the model constructor.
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
 * Raw Callable, so call() returns Object: callers must cast the result to ConnectionInfoModel and
 * be ready for null.
 */
public final class ConnectionInfoCopyLoader implements Callable {
    /**
     * DAO that provides both the Room database the query runs on and the enumConverters instance
     * dereferenced before each enum conversion.
     */
    public final ConnectionDao database;
    /**
     * Query consumed by call(): it is released in the finally block, so treat each instance of
     * this task as single use.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the two references; nothing touches the database until call() runs.
     */
    public ConnectionInfoCopyLoader(ConnectionDao connectionDao, RoomSQLiteQuery roomQuery) {
        this.database = connectionDao;
        this.statement = roomQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConnectionInfoModel connectionInfoModel;
        // Passing false for maybeCopy makes the cursor read straight from the database. The null
        // cancellation signal means this query cannot be cancelled through this call.
        Cursor query = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // All 41 column indexes are resolved before any row is read. If the result set lacks
            // any of these names, getColumnIndexOrThrow throws IllegalArgumentException even when
            // the result has no rows.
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
            // Column names must match the table exactly; this one and multi_profile below are
            // snake_case, unlike the other camelCase names.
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
            // Only the first row is used and any further rows are ignored. An empty result skips
            // to the else branch and yields null.
            if (query.moveToFirst()) {
                // The long and int columns are read without an isNull check, so these primitive
                // model fields can never receive a Java null.
                long uid = query.getLong(uidColumn);
                // Text columns are tested with isNull first, so a SQL NULL becomes an explicit
                // Java null rather than depending on what getString does with a null value.
                String playlistName = query.isNull(playlistNameColumn) ? null : query.getString(playlistNameColumn);
                String typeValue = query.isNull(typeColumn) ? null : query.getString(typeColumn);
                // The result of getClass() is discarded. The call only dereferences the DAO's
                // converter, so a null enumConverters fails here with NullPointerException even
                // though the conversion below is static.
                this.database.enumConverters.getClass();
                // Maps the stored text to PSConnectionType; a null typeValue is handed to the
                // converter unchanged.
                PSConnectionType connectionType = EnumConverters.toConnectionType(typeValue);
                String domainUrl = query.isNull(domainUrlColumn) ? null : query.getString(domainUrlColumn);
                String epgUrl = query.isNull(epgUrlColumn) ? null : query.getString(epgUrlColumn);
                String vodUrl = query.isNull(vodUrlColumn) ? null : query.getString(vodUrlColumn);
                String username = query.isNull(usernameColumn) ? null : query.getString(usernameColumn);
                String password = query.isNull(passwordColumn) ? null : query.getString(passwordColumn);
                String epgMode = query.isNull(epgModeColumn) ? null : query.getString(epgModeColumn);
                // The three date columns are passed on as raw long values; no unit or time zone
                // conversion is done here.
                long createdDate = query.getLong(createdDateColumn);
                long lastLoginDate = query.getLong(lastLoginDateColumn);
                long expireDate = query.getLong(expireDateColumn);
                String epgOffset = query.isNull(epgOffsetColumn) ? null : query.getString(epgOffsetColumn);
                String groupChannelNumbering = query.isNull(groupChannelNumberingColumn) ? null : query.getString(groupChannelNumberingColumn);
                // SQLite has no boolean type, so flags are integers: 0 gives false and any other
                // value, for example 1 or 2, gives true.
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
                // deletedFromLocal is read as text, while the similar isDeletedFromServer just
                // below is read as an integer flag.
                String deletedFromLocal = query.isNull(deletedFromLocalColumn) ? null : query.getString(deletedFromLocalColumn);
                boolean isDeletedFromServer = query.getInt(isDeletedFromServerColumn) != 0;
                String loginTypeValue = query.isNull(loginTypeColumn) ? null : query.getString(loginTypeColumn);
                this.database.enumConverters.getClass();
                // The login type text goes through the same pattern: the converter is
                // dereferenced, then the static mapping is applied.
                PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
                String playlistTypeValue = query.isNull(playlistTypeColumn) ? null : query.getString(playlistTypeColumn);
                this.database.enumConverters.getClass();
                // The playlist type is converted the same way as the two enum columns above.
                PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
                String loginCode = query.isNull(loginCodeColumn) ? null : query.getString(loginCodeColumn);
                String playlistId = query.isNull(playlistIdColumn) ? null : query.getString(playlistIdColumn);
                String profileColor = query.isNull(profileColorColumn) ? null : query.getString(profileColorColumn);
                String userId = query.isNull(userIdColumn) ? null : query.getString(userIdColumn);
                String userPlaylistType = query.isNull(userPlaylistTypeColumn) ? null : query.getString(userPlaylistTypeColumn);
                String resellerCode = query.isNull(resellerCodeColumn) ? null : query.getString(resellerCodeColumn);
                // playlistStatus stays a plain int and is not reduced to a boolean like the flag
                // columns.
                int playlistStatus = query.getInt(playlistStatusColumn);
                boolean multiProfile = query.getInt(multiProfileColumn) != 0;
                boolean isLocal = query.getInt(isLocalColumn) != 0;
                // Arguments are positional and must follow the ConnectionInfoModel constructor
                // exactly. Adding or moving a column means updating its lookup, its read and its
                // place here together.
                connectionInfoModel = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
            } else {
                connectionInfoModel = null;
            }
            // Returns the model or null; the finally block still runs after this return.
            return connectionInfoModel;
        } finally {
            // Cleanup runs on every exit path, including a failed column lookup, so the cursor is
            // never left open.
            query.close();
            // release() returns the query to RoomSQLiteQuery's shared pool; it comes after the
            // cursor that used it is closed.
            this.statement.release();
        }
    }
}
