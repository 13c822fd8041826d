/*
 * Runs a prepared Room query against the database held by a ConnectionDao and turns each result
 * row into a ConnectionInfoModel, returning them as an ArrayList in cursor order. call() first
 * resolves every column index by name, then walks the cursor once. Nullable text columns become
 * null when NULL, integer flag columns become booleans, and the type, loginType and playlistType
 * columns pass through EnumConverters. The cursor is closed and the query released in a finally
 * block whether mapping succeeds or throws, so after one call() the query has gone back to Room's
 * pool.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class ConnectionListCall implements Callable {

    /**
     * Supplies the database the query runs on; only its database field is read here.
     */
    public final ConnectionDao dao;

    /**
     * Bound query supplied by the caller; call() releases it in its finally block, so it must not
     * be used again afterwards, including by a second call() on this instance.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references without checks; no database work happens until call(), so the object
     * can be built on one thread and run on another.
     */
    public ConnectionListCall(ConnectionDao connectionDao, RoomSQLiteQuery roomStatement) {
        this.dao = connectionDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        // The false argument asks Room not to copy the cursor and null means no cancellation
        // signal, so the query runs to completion on the calling thread.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Every index is looked up before any row is read; if the result lacks any of these
            // column names, getColumnIndexOrThrow throws and no list is returned, though the
            // finally block still closes the cursor and releases the query.
            int playlistsId = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int playlistName = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
            int playlistsType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int playlistsDomainUrl = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
            int playlistsEpgUrl = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
            int playlistsVodUrl = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
            int playlistsUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int playlistsPassword = CursorUtil.getColumnIndexOrThrow(cursor, "password");
            int playlistsEpgMode = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
            int playlistsCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
            int playlistsLastLoginDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
            int playlistsExpiryDate = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
            int playlistsEpgOffset = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
            int isGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
            int isLastLogin = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
            int isUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
            int isResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
            int codeLoginData = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
            int codeModeToken = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
            int isDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
            int isMainProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
            int isSubProfile = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
            int parentProfileId = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
            int subProfileIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
            int subProfileNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
            int isDefaultSubLoginProfileColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
            int lastSubProfileLoginColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
            int subProfileIcNameColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
            int deletedFromLocalColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
            int isIsDeletedFromServerColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
            int loginTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
            int playlistTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
            int loginCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
            int playlistIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
            int profileColorColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            int userIdColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int userPlaylistTypeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
            int resellerCodeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
            int playlistStatusColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
            int isMultiProfileColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
            int isLocal = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
            // Pre-sized to the row count; an empty result yields an empty list, never null.
            ArrayList<ConnectionInfoModel> playlistsModels =
                    new ArrayList<>(cursor.getCount());
            // moveToNext starts before the first row, so each row is visited exactly once, in the
            // order the query produced.
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow the constructor's parameter order; for
                // example cursor.getLong(playlistsCreateDate) is the tenth argument. Integer flag
                // columns become true for any nonzero value, so a stored 2 reads as true, while
                // playlistStatus stays a plain int. Numeric and flag columns are read without an
                // isNull check, unlike the text columns, and a NULL type, loginType or
                // playlistType reaches EnumConverters as null.
                ConnectionInfoModel connectionInfoModel = new ConnectionInfoModel(
                    cursor.getLong(playlistsId),
                    (cursor.isNull(playlistName)) ? null : cursor.getString(playlistName),
                    EnumConverters.toConnectionType((cursor.isNull(playlistsType)) ? null : cursor.getString(playlistsType)),
                    (cursor.isNull(playlistsDomainUrl)) ? null : cursor.getString(playlistsDomainUrl),
                    (cursor.isNull(playlistsEpgUrl)) ? null : cursor.getString(playlistsEpgUrl),
                    (cursor.isNull(playlistsVodUrl)) ? null : cursor.getString(playlistsVodUrl),
                    (cursor.isNull(playlistsUsername)) ? null : cursor.getString(playlistsUsername),
                    (cursor.isNull(playlistsPassword)) ? null : cursor.getString(playlistsPassword),
                    (cursor.isNull(playlistsEpgMode)) ? null : cursor.getString(playlistsEpgMode),
                    cursor.getLong(playlistsCreateDate),
                    cursor.getLong(playlistsLastLoginDate),
                    cursor.getLong(playlistsExpiryDate),
                    (cursor.isNull(playlistsEpgOffset)) ? null : cursor.getString(playlistsEpgOffset),
                    (cursor.isNull(isGroupChannelNumbering)) ? null : cursor.getString(isGroupChannelNumbering),
                    cursor.getInt(isLastLogin) != 0,
                    (cursor.isNull(isUserAgent)) ? null : cursor.getString(isUserAgent),
                    (cursor.isNull(isResolveBeforeDomain)) ? null : cursor.getString(isResolveBeforeDomain),
                    (cursor.isNull(codeLoginData)) ? null : cursor.getString(codeLoginData),
                    (cursor.isNull(codeModeToken)) ? null : cursor.getString(codeModeToken),
                    cursor.getInt(isDefaultLoginProfile) != 0,
                    cursor.getInt(isMainProfile) != 0,
                    cursor.getInt(isSubProfile) != 0,
                    cursor.getLong(parentProfileId),
                    (cursor.isNull(subProfileIdColumnIndex)) ? null : cursor.getString(subProfileIdColumnIndex),
                    (cursor.isNull(subProfileNameColumnIndex)) ? null : cursor.getString(subProfileNameColumnIndex),
                    cursor.getInt(isDefaultSubLoginProfileColumnIndex) != 0,
                    cursor.getInt(lastSubProfileLoginColumnIndex) != 0,
                    (cursor.isNull(subProfileIcNameColumnIndex)) ? null : cursor.getString(subProfileIcNameColumnIndex),
                    (cursor.isNull(deletedFromLocalColumnIndex)) ? null : cursor.getString(deletedFromLocalColumnIndex),
                    cursor.getInt(isIsDeletedFromServerColumnIndex) != 0,
                    EnumConverters.toLoginType((cursor.isNull(loginTypeColumnIndex)) ? null : cursor.getString(loginTypeColumnIndex)),
                    EnumConverters.toPlaylistType((cursor.isNull(playlistTypeColumnIndex)) ? null : cursor.getString(playlistTypeColumnIndex)),
                    (cursor.isNull(loginCodeColumnIndex)) ? null : cursor.getString(loginCodeColumnIndex),
                    (cursor.isNull(playlistIdColumnIndex)) ? null : cursor.getString(playlistIdColumnIndex),
                    (cursor.isNull(profileColorColumnIndex)) ? null : cursor.getString(profileColorColumnIndex),
                    (cursor.isNull(userIdColumnIndex)) ? null : cursor.getString(userIdColumnIndex),
                    (cursor.isNull(userPlaylistTypeColumnIndex)) ? null : cursor.getString(userPlaylistTypeColumnIndex),
                    (cursor.isNull(resellerCodeColumnIndex)) ? null : cursor.getString(resellerCodeColumnIndex),
                    cursor.getInt(playlistStatusColumnIndex),
                    cursor.getInt(isMultiProfileColumnIndex) != 0,
                    cursor.getInt(isLocal) != 0
                );

                playlistsModels.add(connectionInfoModel);
            }
            return playlistsModels;
        } finally {
            // Both steps run on the success path and when mapping throws, for example from a
            // converter; the cursor is closed first, then the query goes back to Room's pool.
            cursor.close();
            statement.release();
        }
    }
}
