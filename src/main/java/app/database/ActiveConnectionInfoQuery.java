/*
 * Reads at most one connection profile row from a prepared Room query and turns it into a
 * ConnectionInfoModel, or null when the query yields no rows. call() runs the query on the DAO's
 * database and resolves all 41 column positions by name. It then reads the first row field by
 * field: nullable text stays null, integer flags become booleans, and three text columns pass
 * through the DAO's enum converters. The cursor is closed and the pooled query released on every
 * exit, so each instance should be called only once.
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

public final class ActiveConnectionInfoQuery implements Callable {
   /**
    * Supplies both the database the query runs on and the enum converters used for the three
    * enum-valued columns.
    */
   public final ConnectionDao dao;
   /**
    * Any arguments must already be bound when call() runs, since nothing in this class binds them;
    * call() hands the query back to Room's pool when it finishes.
    */
   public final RoomSQLiteQuery query;

   public ActiveConnectionInfoQuery(ConnectionDao dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      // The false argument asks DBUtil not to copy the cursor into memory, and null means no
      // cancellation signal. The cursor therefore reads straight from the database and must stay
      // open until every field is read.
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      ConnectionInfoModel model;
      try {
         // Each column is looked up by name before any row is read. A result set missing one of
         // these names throws here rather than later yielding defaults, and the reads below do not
         // depend on column order in the SELECT.
         int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
         int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
         int domainUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
         int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
         int vodUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
         int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
         int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
         int epgModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
         int createdDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
         int lastLoginDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
         int expireDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
         int epgOffsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
         // This column and multi_profile use underscores, unlike the camel-case names of the
         // values they feed. Renaming the column means changing the string here too.
         int groupChannelNumberingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
         int lastLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
         int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
         int resolveBeforeDomainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
         int codeLoginDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
         int codeModeTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
         int isDefaultLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
         int isMainProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
         int isSubProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
         int parentProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
         int subProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
         int subProfileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
         int isDefaultSubLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
         int lastSubProfileLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
         int subProfileIcNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
         int deletedFromLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
         int isDeletedFromServerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
         int loginTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
         int playlistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
         int loginCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
         int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
         int profileColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
         int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
         int userPlaylistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
         int resellerCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
         int playlistStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
         int multiProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
         int isLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
         // Declared once and re-read from the DAO before each of the three enum conversions.
         EnumConverters converter;
         // moveToFirst decides the outcome. When rows are present only the first is mapped and the
         // rest are ignored. When there are none the result is null, so callers must handle a
         // missing profile.
         if (cursor.moveToFirst()) {
            // Numeric columns such as uid are read directly, without the isNull check the text
            // columns get.
            long uid = cursor.getLong(uidColumn);
            String playlistName;
            // Text columns share one pattern: SQL NULL becomes a Java null instead of going
            // through getString, so an absent value stays distinct from stored text.
            if (cursor.isNull(playlistNameColumn)) {
               playlistName = null;
            } else {
               playlistName = cursor.getString(playlistNameColumn);
            }

            String typeValue;
            if (cursor.isNull(typeColumn)) {
               typeValue = null;
            } else {
               typeValue = cursor.getString(typeColumn);
            }

            converter = this.dao.enumConverters;
            // The raw type text, possibly null, goes to the converter as is, and whatever the
            // converter returns lands unchanged in the model.
            PSConnectionType connectionType = converter.toConnectionType(typeValue);
            String domainUrl;
            if (cursor.isNull(domainUrlColumn)) {
               domainUrl = null;
            } else {
               domainUrl = cursor.getString(domainUrlColumn);
            }

            String epgUrl;
            if (cursor.isNull(epgUrlColumn)) {
               epgUrl = null;
            } else {
               epgUrl = cursor.getString(epgUrlColumn);
            }

            String vodUrl;
            if (cursor.isNull(vodUrlColumn)) {
               vodUrl = null;
            } else {
               vodUrl = cursor.getString(vodUrlColumn);
            }

            String username;
            if (cursor.isNull(usernameColumn)) {
               username = null;
            } else {
               username = cursor.getString(usernameColumn);
            }

            String password;
            if (cursor.isNull(passwordColumn)) {
               password = null;
            } else {
               password = cursor.getString(passwordColumn);
            }

            String epgMode;
            if (cursor.isNull(epgModeColumn)) {
               epgMode = null;
            } else {
               epgMode = cursor.getString(epgModeColumn);
            }

            // The three dates are read as plain longs with no conversion, so their unit is
            // whatever the writing side stored.
            long createdDate = cursor.getLong(createdDateColumn);
            long lastLoginDate = cursor.getLong(lastLoginDateColumn);
            long expireDate = cursor.getLong(expireDateColumn);
            String epgOffset;
            if (cursor.isNull(epgOffsetColumn)) {
               epgOffset = null;
            } else {
               epgOffset = cursor.getString(epgOffsetColumn);
            }

            String groupChannelNumbering;
            if (cursor.isNull(groupChannelNumberingColumn)) {
               groupChannelNumbering = null;
            } else {
               groupChannelNumbering = cursor.getString(groupChannelNumberingColumn);
            }

            // Flags are decoded by testing against zero: a stored 1 gives true, 0 gives false, and
            // any other non-zero value such as 2 also gives true. The same rule covers all nine
            // boolean columns in this row.
            boolean lastLogin;
            if (cursor.getInt(lastLoginColumn) != 0) {
               lastLogin = true;
            } else {
               lastLogin = false;
            }

            String userAgent;
            if (cursor.isNull(userAgentColumn)) {
               userAgent = null;
            } else {
               userAgent = cursor.getString(userAgentColumn);
            }

            String resolveBeforeDomain;
            if (cursor.isNull(resolveBeforeDomainColumn)) {
               resolveBeforeDomain = null;
            } else {
               resolveBeforeDomain = cursor.getString(resolveBeforeDomainColumn);
            }

            String codeLoginData;
            if (cursor.isNull(codeLoginDataColumn)) {
               codeLoginData = null;
            } else {
               codeLoginData = cursor.getString(codeLoginDataColumn);
            }

            String codeModeToken;
            if (cursor.isNull(codeModeTokenColumn)) {
               codeModeToken = null;
            } else {
               codeModeToken = cursor.getString(codeModeTokenColumn);
            }

            boolean isDefaultLoginProfile;
            if (cursor.getInt(isDefaultLoginProfileColumn) != 0) {
               isDefaultLoginProfile = true;
            } else {
               isDefaultLoginProfile = false;
            }

            boolean isMainProfile;
            if (cursor.getInt(isMainProfileColumn) != 0) {
               isMainProfile = true;
            } else {
               isMainProfile = false;
            }

            boolean isSubProfile;
            if (cursor.getInt(isSubProfileColumn) != 0) {
               isSubProfile = true;
            } else {
               isSubProfile = false;
            }

            // parentProfileId is read as a long while subProfileId below is read as text, so the
            // two identifiers are not the same kind of value.
            long parentProfileId = cursor.getLong(parentProfileIdColumn);
            String subProfileId;
            if (cursor.isNull(subProfileIdColumn)) {
               subProfileId = null;
            } else {
               subProfileId = cursor.getString(subProfileIdColumn);
            }

            String subProfileName;
            if (cursor.isNull(subProfileNameColumn)) {
               subProfileName = null;
            } else {
               subProfileName = cursor.getString(subProfileNameColumn);
            }

            boolean isDefaultSubLoginProfile;
            if (cursor.getInt(isDefaultSubLoginProfileColumn) != 0) {
               isDefaultSubLoginProfile = true;
            } else {
               isDefaultSubLoginProfile = false;
            }

            boolean lastSubProfileLogin;
            if (cursor.getInt(lastSubProfileLoginColumn) != 0) {
               lastSubProfileLogin = true;
            } else {
               lastSubProfileLogin = false;
            }

            String subProfileIcName;
            if (cursor.isNull(subProfileIcNameColumn)) {
               subProfileIcName = null;
            } else {
               subProfileIcName = cursor.getString(subProfileIcNameColumn);
            }

            // deletedFromLocal is read as nullable text, whereas isDeletedFromServer just below is
            // an integer flag decoded to a boolean.
            String deletedFromLocal;
            if (cursor.isNull(deletedFromLocalColumn)) {
               deletedFromLocal = null;
            } else {
               deletedFromLocal = cursor.getString(deletedFromLocalColumn);
            }

            boolean isDeletedFromServer;
            if (cursor.getInt(isDeletedFromServerColumn) != 0) {
               isDeletedFromServer = true;
            } else {
               isDeletedFromServer = false;
            }

            String loginTypeValue;
            if (cursor.isNull(loginTypeColumn)) {
               loginTypeValue = null;
            } else {
               loginTypeValue = cursor.getString(loginTypeColumn);
            }

            converter = this.dao.enumConverters;
            // Login type takes the same path as the connection type: raw text, possibly null,
            // converted through the converter just re-read from the DAO.
            PSLoginType loginType = converter.toLoginType(loginTypeValue);
            String playlistTypeValue;
            if (cursor.isNull(playlistTypeColumn)) {
               playlistTypeValue = null;
            } else {
               playlistTypeValue = cursor.getString(playlistTypeColumn);
            }

            converter = this.dao.enumConverters;
            PSPlaylistType playlistType = converter.toPlaylistType(playlistTypeValue);
            String loginCode;
            if (cursor.isNull(loginCodeColumn)) {
               loginCode = null;
            } else {
               loginCode = cursor.getString(loginCodeColumn);
            }

            String playlistId;
            if (cursor.isNull(playlistIdColumn)) {
               playlistId = null;
            } else {
               playlistId = cursor.getString(playlistIdColumn);
            }

            String profileColor;
            if (cursor.isNull(profileColorColumn)) {
               profileColor = null;
            } else {
               profileColor = cursor.getString(profileColorColumn);
            }

            String userId;
            if (cursor.isNull(userIdColumn)) {
               userId = null;
            } else {
               userId = cursor.getString(userIdColumn);
            }

            String userPlaylistType;
            if (cursor.isNull(userPlaylistTypeColumn)) {
               userPlaylistType = null;
            } else {
               userPlaylistType = cursor.getString(userPlaylistTypeColumn);
            }

            String resellerCode;
            if (cursor.isNull(resellerCodeColumn)) {
               resellerCode = null;
            } else {
               resellerCode = cursor.getString(resellerCodeColumn);
            }

            // playlistStatus is kept as a raw int; nothing here maps it to an enum or a flag.
            int playlistStatus = cursor.getInt(playlistStatusColumn);
            boolean multiProfile;
            if (cursor.getInt(multiProfileColumn) != 0) {
               multiProfile = true;
            } else {
               multiProfile = false;
            }

            boolean isLocal;
            if (cursor.getInt(isLocalColumn) != 0) {
               isLocal = true;
            } else {
               isLocal = false;
            }

            // Arguments are positional and must follow the constructor's parameter order exactly.
            // Neighbours often share a type, such as the runs of strings and booleans, so a
            // swapped pair would still compile and silently misassign values.
            model = new ConnectionInfoModel(uid, playlistName, connectionType, domainUrl, epgUrl, vodUrl, username, password, epgMode, createdDate, lastLoginDate, expireDate, epgOffset, groupChannelNumbering, lastLogin, userAgent, resolveBeforeDomain, codeLoginData, codeModeToken, isDefaultLoginProfile, isMainProfile, isSubProfile, parentProfileId, subProfileId, subProfileName, isDefaultSubLoginProfile, lastSubProfileLogin, subProfileIcName, deletedFromLocal, isDeletedFromServer, loginType, playlistType, loginCode, playlistId, profileColor, userId, userPlaylistType, resellerCode, playlistStatus, multiProfile, isLocal);
         } else {
            // No row is the defined empty case, not an error, and the caller receives null.
            model = null;
         }
      } finally {
         // The cursor is closed first, then release returns the query to Room's pool. Both sit in
         // finally, so a failed column lookup or conversion still frees them.
         cursor.close();
         this.query.release();
      }

      // The return type is Object because the class implements raw Callable, so callers receive a
      // ConnectionInfoModel or null and must cast.
      return model;
   }
}
