/*
 * Runs one Room query against a ConnectionDao's database and turns the first result row into a
 * ConnectionInfoModel, or returns null when there is no row. call() first resolves every column
 * index by name and then reads each column with a type-specific rule. String columns keep NULL as
 * null, integer flags become booleans, three text columns go through EnumConverters, and the
 * remaining long or int columns are read directly. The cursor is closed and the query released in
 * a finally block, so both happen whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

public final class ConnectionInfoLoader4 implements Callable<ConnectionInfoModel> {
    /**
     * The cursor is opened on this object's database.
     */
    public final ConnectionDao database;

    /**
     * Holds the SQL and its bound arguments; call() releases it in its finally block once the
     * cursor has been closed.
     */
    public final androidx.room.RoomSQLiteQuery query;

    /**
     * Only stores the two references; nothing touches the database until call() runs.
     */
    public ConnectionInfoLoader4(final ConnectionDao database, final androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Returns null rather than throwing when the query yields no rows; rows after the first are
     * never read.
     */
    @Override
    public final ConnectionInfoModel call() {
        // The false argument leaves the cursor uncopied and null passes no cancellation signal, so
        // rows are read from this cursor until it is closed below.
        final Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Indexes are looked up by name, so the SELECT may list these columns in any order,
            // but getColumnIndexOrThrow throws as soon as one name is absent, before any row is
            // read.
            final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfPlaylistName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
            final int _cursorIndexOfType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDomainUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
            final int _cursorIndexOfEpgUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
            final int _cursorIndexOfVodUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
            final int _cursorIndexOfUsername = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfEpgMode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
            final int _cursorIndexOfCreatedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastLoginDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
            final int _cursorIndexOfExpireDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final int _cursorIndexOfEpgOffset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
            final int _cursorIndexOfGroupChannelNumbering = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
            final int _cursorIndexOfLastLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
            final int _cursorIndexOfUserAgent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfResolveBeforeDomain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
            final int _cursorIndexOfCodeLoginData = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
            final int _cursorIndexOfCodeModeToken = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
            final int _cursorIndexOfIsDefaultLoginProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
            final int _cursorIndexOfIsMainProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
            final int _cursorIndexOfIsSubProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
            final int _cursorIndexOfParentProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
            final int _cursorIndexOfSubProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
            final int _cursorIndexOfSubProfileName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
            final int _cursorIndexOfIsDefaultSubLoginProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
            final int _cursorIndexOfLastSubProfileLogin = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
            final int _cursorIndexOfSubProfileIcName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
            final int _cursorIndexOfDeletedFromLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
            final int _cursorIndexOfIsDeletedFromServer = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
            final int _cursorIndexOfLoginType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
            final int _cursorIndexOfPlaylistType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
            final int _cursorIndexOfLoginCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
            final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
            final int _cursorIndexOfProfileColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileColor");
            final int _cursorIndexOfUserId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfUserPlaylistType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "userPlaylistType");
            final int _cursorIndexOfResellerCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "resellerCode");
            final int _cursorIndexOfPlaylistStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistStatus");
            final int _cursorIndexOfMultiProfile = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "multi_profile");
            final int _cursorIndexOfIsLocal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isLocal");
            // Declared final and assigned on exactly one of the two branches below, so the
            // compiler forces every path to set it before the return.
            final ConnectionInfoModel _result;
            // moveToFirst returns false on an empty result; a query matching three rows still
            // yields only the first of them.
            if (_cursor.moveToFirst()) {
                final long _tmpUid;
                // uid has no isNull check; the primitive long takes whatever getLong returns for
                // that column.
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpPlaylistName;
                // Each nullable text column is checked with isNull first, so a SQL NULL becomes a
                // Java null instead of being passed to getString.
                if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                    _tmpPlaylistName = null;
                } else {
                    _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfType);
                }
                // The raw type text, which may be null, goes to EnumConverters.toConnectionType;
                // how null or unknown text maps to an enum is decided there.
                final PSConnectionType _tmpType = EnumConverters.toConnectionType(_tmp);
                final String _tmpDomainUrl;
                if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                    _tmpDomainUrl = null;
                } else {
                    _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                }
                final String _tmpEpgUrl;
                if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                    _tmpEpgUrl = null;
                } else {
                    _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                }
                final String _tmpVodUrl;
                if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                    _tmpVodUrl = null;
                } else {
                    _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
                }
                final String _tmpUsername;
                if (_cursor.isNull(_cursorIndexOfUsername)) {
                    _tmpUsername = null;
                } else {
                    _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpPassword;
                if (_cursor.isNull(_cursorIndexOfPassword)) {
                    _tmpPassword = null;
                } else {
                    _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                }
                final String _tmpEpgMode;
                if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                    _tmpEpgMode = null;
                } else {
                    _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                }
                // The three date columns are read as raw longs with no isNull check, so the model
                // receives the stored numbers unchanged.
                final long _tmpCreatedDate;
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                final long _tmpLastLoginDate;
                _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                final long _tmpExpireDate;
                _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                final String _tmpEpgOffset;
                if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                    _tmpEpgOffset = null;
                } else {
                    _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                }
                final String _tmpGroupChannelNumbering;
                if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                    _tmpGroupChannelNumbering = null;
                } else {
                    _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                }
                // Flags are stored as integers and become true for any non-zero value: a stored 1
                // or 2 gives true, a stored 0 gives false.
                final boolean _tmpLastLogin;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfLastLogin);
                _tmpLastLogin = _tmp_1 != 0;
                final String _tmpUserAgent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                final String _tmpResolveBeforeDomain;
                if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                    _tmpResolveBeforeDomain = null;
                } else {
                    _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                }
                final String _tmpCodeLoginData;
                if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                    _tmpCodeLoginData = null;
                } else {
                    _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                }
                final String _tmpCodeModeToken;
                if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                    _tmpCodeModeToken = null;
                } else {
                    _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                }
                final boolean _tmpIsDefaultLoginProfile;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                _tmpIsDefaultLoginProfile = _tmp_2 != 0;
                final boolean _tmpIsMainProfile;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                _tmpIsMainProfile = _tmp_3 != 0;
                final boolean _tmpIsSubProfile;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                _tmpIsSubProfile = _tmp_4 != 0;
                // parentProfileId is read as a long, while subProfileId just below is read as
                // nullable text.
                final long _tmpParentProfileId;
                _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                final String _tmpSubProfileId;
                if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                    _tmpSubProfileId = null;
                } else {
                    _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                }
                final String _tmpSubProfileName;
                if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                    _tmpSubProfileName = null;
                } else {
                    _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                }
                final boolean _tmpIsDefaultSubLoginProfile;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                _tmpIsDefaultSubLoginProfile = _tmp_5 != 0;
                final boolean _tmpLastSubProfileLogin;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                _tmpLastSubProfileLogin = _tmp_6 != 0;
                final String _tmpSubProfileIcName;
                if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                    _tmpSubProfileIcName = null;
                } else {
                    _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                }
                // deletedFromLocal is read as nullable text, whereas isDeletedFromServer just
                // after it is an integer flag turned into a boolean.
                final String _tmpDeletedFromLocal;
                if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                    _tmpDeletedFromLocal = null;
                } else {
                    _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                }
                final boolean _tmpIsDeletedFromServer;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                _tmpIsDeletedFromServer = _tmp_7 != 0;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfLoginType)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfLoginType);
                }
                // loginType follows the same path as type: nullable text first, then an
                // EnumConverters call that yields the enum value.
                final PSLoginType _tmpLoginType = EnumConverters.toLoginType(_tmp_8);
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfPlaylistType);
                }
                // playlistType is converted the same way, through EnumConverters.toPlaylistType.
                final PSPlaylistType _tmpPlaylistType = EnumConverters.toPlaylistType(_tmp_9);
                final String _tmpLoginCode;
                if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                    _tmpLoginCode = null;
                } else {
                    _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                }
                final String _tmpPlaylistId;
                if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                    _tmpPlaylistId = null;
                } else {
                    _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                }
                final String _tmpProfileColor;
                if (_cursor.isNull(_cursorIndexOfProfileColor)) {
                    _tmpProfileColor = null;
                } else {
                    _tmpProfileColor = _cursor.getString(_cursorIndexOfProfileColor);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpUserPlaylistType;
                if (_cursor.isNull(_cursorIndexOfUserPlaylistType)) {
                    _tmpUserPlaylistType = null;
                } else {
                    _tmpUserPlaylistType = _cursor.getString(_cursorIndexOfUserPlaylistType);
                }
                final String _tmpResellerCode;
                if (_cursor.isNull(_cursorIndexOfResellerCode)) {
                    _tmpResellerCode = null;
                } else {
                    _tmpResellerCode = _cursor.getString(_cursorIndexOfResellerCode);
                }
                // playlistStatus stays a plain int; neither a boolean nor an enum conversion is
                // applied.
                final int _tmpPlaylistStatus;
                _tmpPlaylistStatus = _cursor.getInt(_cursorIndexOfPlaylistStatus);
                final boolean _tmpMultiProfile;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfMultiProfile);
                _tmpMultiProfile = _tmp_10 != 0;
                final boolean _tmpIsLocal;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsLocal);
                _tmpIsLocal = _tmp_11 != 0;
                // Arguments are positional and follow the same order as the index lookups above;
                // many neighbours are Strings, so swapping two still compiles but puts values into
                // the wrong fields.
                _result = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId,_tmpProfileColor,_tmpUserId,_tmpUserPlaylistType,_tmpResellerCode,_tmpPlaylistStatus,_tmpMultiProfile,_tmpIsLocal);
            } else {
                // No row matched, so the caller receives null rather than a model filled with
                // default values.
                _result = null;
            }
            return _result;
        } finally {
            // Closing here runs whether mapping returned or threw, so a missing column or a
            // converter failure does not leave the cursor open.
            _cursor.close();
            // Released in the same finally block, after the cursor, so the query is handed back on
            // both normal return and exception.
            this.query.release();
        }
    }
}
