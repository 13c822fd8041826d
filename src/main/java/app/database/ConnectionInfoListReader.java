/*
 * Reads every row produced by a prepared Room statement into a list of ConnectionInfoModel
 * objects. Construction only keeps references to the DAO, whose database field is the connection
 * used, and to the statement. The database is touched only in call(). call() first maps each
 * expected column name to its position, then converts each row field by field and appends one
 * model per row. Cleanup in finally closes the cursor and hands the statement back, which makes
 * every instance single-use.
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

// Runs the query and maps every row to a ConnectionInfoModel.
public final class ConnectionInfoListReader implements Callable {
  /**
   * Supplies the database through its database field; nothing else on it is used.
   */
  public final ConnectionDao dao;
  /**
   * Owned by this object once passed in: call() releases it, so it must not be run again through
   * this or any other object.
   */
  public final RoomSQLiteQuery statement;

  /**
   * No validation happens here; a null argument surfaces as an exception only inside call().
   */
  public ConnectionInfoListReader(ConnectionDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // No copy of the result is requested and no cancellation signal is given. Everything after the
    // open sits inside try, so an exception in the mapping still reaches the cleanup.
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Resolving indexes before the loop keeps name lookups out of the per-row work.
      // getColumnIndexOrThrow throws if the result lacks a column, so the SELECT must include all
      // forty-one names listed here.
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
      // Spelled with underscores, as is multi_profile; these strings must equal the column names
      // exactly.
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
      // Capacity equals the number of rows. An empty result therefore yields an empty list, never
      // null.
      ArrayList<ConnectionInfoModel> arrayList = new ArrayList<>(cursor.getCount());
      // moveToNext returns false once past the last row, ending the loop. A result with zero rows
      // skips the body entirely.
      while (cursor.moveToNext()) {
        // Numeric columns such as uid, the three dates and parentProfileId are read without a null
        // test because the model expects primitive values.
        long uid = cursor.getLong(uidIndex);
        // The isNull test before getString lets SQL NULL arrive as a Java null rather than relying
        // on what getString does with it.
        String playlistName = cursor.isNull(playlistNameIndex) ? null : cursor.getString(playlistNameIndex);
        String typeValue = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
        // The raw, possibly null text becomes a PSConnectionType through EnumConverters. Behaviour
        // for null or unknown text depends on that converter.
        PSConnectionType connectionType = EnumConverters.toConnectionType(typeValue);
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
        // Integer flag: only 0 maps to false. A stored 2, for instance, still reads as true.
        boolean lastLogin = cursor.getInt(lastLoginIndex) != 0;
        String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
        String resolveBeforeDomain = cursor.isNull(resolveBeforeDomainIndex) ? null : cursor.getString(resolveBeforeDomainIndex);
        String codeLoginData = cursor.isNull(codeLoginDataIndex) ? null : cursor.getString(codeLoginDataIndex);
        String codeModeToken = cursor.isNull(codeModeTokenIndex) ? null : cursor.getString(codeModeTokenIndex);
        boolean isDefaultLoginProfile = cursor.getInt(isDefaultLoginProfileIndex) != 0;
        boolean isMainProfile = cursor.getInt(isMainProfileIndex) != 0;
        boolean isSubProfile = cursor.getInt(isSubProfileIndex) != 0;
        // Read as a primitive long with no null test, like the other numeric columns.
        long parentProfileId = cursor.getLong(parentProfileIdIndex);
        String subProfileId = cursor.isNull(subProfileIdIndex) ? null : cursor.getString(subProfileIdIndex);
        String subProfileName = cursor.isNull(subProfileNameIndex) ? null : cursor.getString(subProfileNameIndex);
        boolean isDefaultSubLoginProfile = cursor.getInt(isDefaultSubLoginProfileIndex) != 0;
        boolean lastSubProfileLogin = cursor.getInt(lastSubProfileLoginIndex) != 0;
        String subProfileIcName = cursor.isNull(subProfileIcNameIndex) ? null : cursor.getString(subProfileIcNameIndex);
        String deletedFromLocal = cursor.isNull(deletedFromLocalIndex) ? null : cursor.getString(deletedFromLocalIndex);
        boolean isDeletedFromServer = cursor.getInt(isDeletedFromServerIndex) != 0;
        String loginTypeValue = cursor.isNull(loginTypeIndex) ? null : cursor.getString(loginTypeIndex);
        // Login type follows the same nullable-text-then-convert path as the connection type.
        PSLoginType loginType = EnumConverters.toLoginType(loginTypeValue);
        String playlistTypeValue = cursor.isNull(playlistTypeIndex) ? null : cursor.getString(playlistTypeIndex);
        PSPlaylistType playlistType = EnumConverters.toPlaylistType(playlistTypeValue);
        String loginCode = cursor.isNull(loginCodeIndex) ? null : cursor.getString(loginCodeIndex);
        String playlistId = cursor.isNull(playlistIdIndex) ? null : cursor.getString(playlistIdIndex);
        String profileColor = cursor.isNull(profileColorIndex) ? null : cursor.getString(profileColorIndex);
        String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
        String userPlaylistType = cursor.isNull(userPlaylistTypeIndex) ? null : cursor.getString(userPlaylistTypeIndex);
        String resellerCode = cursor.isNull(resellerCodeIndex) ? null : cursor.getString(resellerCodeIndex);
        // The status is kept as the raw integer, with no flag conversion, so a value like 3 passes
        // through unchanged.
        int playlistStatus = cursor.getInt(playlistStatusIndex);
        boolean multiProfile = cursor.getInt(multiProfileIndex) != 0;
        boolean isLocal = cursor.getInt(isLocalIndex) != 0;
        // The constructor takes forty-one positional arguments, many of type String or boolean. A
        // misordered pair would compile silently but corrupt fields, so keep this list aligned
        // with ConnectionInfoModel's parameters.
        ConnectionInfoModel entities = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
        arrayList.add(entities);
      }
      // The list is returned as a plain Object because Callable is used raw here; a caller must
      // cast it.
      return arrayList;
    } finally {
      // Executed on success and on every exception after the cursor was opened.
      cursor.close();
      // Gives the statement back to Room's pool; using it after this point could run with another
      // query's SQL or bindings.
      this.statement.release();
    }
  }
}
