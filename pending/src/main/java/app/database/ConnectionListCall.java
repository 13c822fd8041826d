package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * Maps each row of one prepared query to a ConnectionInfoModel. Use each instance for one call
 * only, because the statement is released when call() ends.
 */
public final class ConnectionListCall implements Callable {

    public final ConnectionDao dao;

    public final RoomSQLiteQuery statement;

    public ConnectionListCall(ConnectionDao connectionDao, RoomSQLiteQuery roomStatement) {
        this.dao = connectionDao;
        this.statement = roomStatement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            // Indexes are resolved by column name before the loop, so the query's column order
            // does not matter. Some column names differ from the model's wording, such as "type",
            // "expireDate", "group_channel_numbering" and "multi_profile".
            int playlistsId = CursorUtil.e(cursor, "uid");
            int playlistName = CursorUtil.e(cursor, "playlistName");
            int playlistsType = CursorUtil.e(cursor, "type");
            int playlistsDomainUrl = CursorUtil.e(cursor, "domainUrl");
            int playlistsEpgUrl = CursorUtil.e(cursor, "epgUrl");
            int playlistsVodUrl = CursorUtil.e(cursor, "vodUrl");
            int playlistsUsername = CursorUtil.e(cursor, "username");
            int playlistsPassword = CursorUtil.e(cursor, "password");
            int playlistsEpgMode = CursorUtil.e(cursor, "epgMode");
            int playlistsCreateDate = CursorUtil.e(cursor, "createdDate");
            int playlistsLastLoginDate = CursorUtil.e(cursor, "lastLoginDate");
            int playlistsExpiryDate = CursorUtil.e(cursor, "expireDate");
            int playlistsEpgOffset = CursorUtil.e(cursor, "epgOffset");
            int isGroupChannelNumbering = CursorUtil.e(cursor, "group_channel_numbering");
            int isLastLogin = CursorUtil.e(cursor, "lastLogin");
            int isUserAgent = CursorUtil.e(cursor, "userAgent");
            int isResolveBeforeDomain = CursorUtil.e(cursor, "resolveBeforeDomain");
            int codeLoginData = CursorUtil.e(cursor, "codeLoginData");
            int codeModeToken = CursorUtil.e(cursor, "codeModeToken");
            int isDefaultLoginProfile = CursorUtil.e(cursor, "isDefaultLoginProfile");
            int isMainProfile = CursorUtil.e(cursor, "isMainProfile");
            int isSubProfile = CursorUtil.e(cursor, "isSubProfile");
            int parentProfileId = CursorUtil.e(cursor, "parentProfileId");
            int subProfileIdColumnIndex = CursorUtil.e(cursor, "subProfileId");
            int subProfileNameColumnIndex = CursorUtil.e(cursor, "subProfileName");
            int isDefaultSubLoginProfileColumnIndex = CursorUtil.e(cursor, "isDefaultSubLoginProfile");
            int lastSubProfileLoginColumnIndex = CursorUtil.e(cursor, "lastSubProfileLogin");
            int subProfileIcNameColumnIndex = CursorUtil.e(cursor, "subProfileIcName");
            int deletedFromLocalColumnIndex = CursorUtil.e(cursor, "deletedFromLocal");
            int isIsDeletedFromServerColumnIndex = CursorUtil.e(cursor, "isDeletedFromServer");
            int loginTypeColumnIndex = CursorUtil.e(cursor, "loginType");
            int playlistTypeColumnIndex = CursorUtil.e(cursor, "playlistType");
            int loginCodeColumnIndex = CursorUtil.e(cursor, "loginCode");
            int playlistIdColumnIndex = CursorUtil.e(cursor, "playlistId");
            int profileColorColumnIndex = CursorUtil.e(cursor, "profileColor");
            int userIdColumnIndex = CursorUtil.e(cursor, "userId");
            int userPlaylistTypeColumnIndex = CursorUtil.e(cursor, "userPlaylistType");
            int resellerCodeColumnIndex = CursorUtil.e(cursor, "resellerCode");
            int playlistStatusColumnIndex = CursorUtil.e(cursor, "playlistStatus");
            int isMultiProfileColumnIndex = CursorUtil.e(cursor, "multi_profile");
            int isLocal = CursorUtil.e(cursor, "isLocal");
            // The row count is only a capacity hint. No rows gives an empty list, not null.
            ArrayList<ConnectionInfoModel> playlistsModels =
                    new ArrayList<>(cursor.getCount());
            // Text columns keep SQL NULL as null through isNull. uid, createdDate, lastLoginDate,
            // expireDate, parentProfileId and playlistStatus are read without that check. Flags
            // read as true for any nonzero integer.
            while (cursor.moveToNext()) {
                // Arguments are positional and must stay in ConnectionInfoModel's constructor
                // order. Many neighbouring parameters are Strings, so a swap compiles but stores
                // values in the wrong fields. "type", "loginType" and "playlistType" pass through
                // EnumConverters and receive null when the column is NULL.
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
            // Runs on both normal return and exception. The statement must not be used again after
            // release.
            cursor.close();
            statement.release();
        }
    }
}
