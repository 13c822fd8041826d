/*
 * Turns the result of a prepared Room query into at most one ConnectionInfoModel, to be run
 * through the Callable contract by whoever executes the query. The constructor only stores the
 * DAO, whose database is queried, and the statement. call() opens a cursor, resolves every column
 * index by name, builds a model from the first row if there is one, and then closes the cursor and
 * releases the statement. Because the statement is released at the end of call(), each instance is
 * meant for a single call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;

import java.util.concurrent.Callable;

import app.converters.EnumConverters;

/**
 * Reads the first connection row returned by the query, or null when there is none.
 */
public final class ConnectionInfoLoader2 implements Callable {
  /**
   * Prepared query whose bound SQL is run. It is handed back to Room by release() in call(), so it
   * belongs to this object once passed in.
   */
  public final RoomSQLiteQuery statement;

  /**
   * Supplies the database the query runs against, through its database field.
   */
  public final ConnectionDao dao;

  /**
   * Only stores the references; nothing is queried until call().
   */
  public ConnectionInfoLoader2(final ConnectionDao dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    // The false argument skips Room's optional in-memory copy of the cursor, and null passes no
    // cancellation signal.
    final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    // The try begins right after the cursor exists, so the finally block closes it even when a
    // column lookup or the model construction throws.
    try {
      // Each index is looked up by column name and throws if the result lacks that column. The
      // SELECT must therefore return every column listed here, though the order of columns in it
      // does not matter.
      final int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      final int playlistNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistName");
      final int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      final int domainUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "domainUrl");
      final int epgUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgUrl");
      final int vodUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "vodUrl");
      final int usernameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "username");
      final int passwordColumn = CursorUtil.getColumnIndexOrThrow(cursor, "password");
      final int epgModeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgMode");
      final int createdDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdDate");
      final int lastLoginDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLoginDate");
      final int expireDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "expireDate");
      final int epgOffsetColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgOffset");
      final int groupChannelNumberingColumn = CursorUtil.getColumnIndexOrThrow(cursor, "group_channel_numbering");
      final int lastLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastLogin");
      final int userAgentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
      final int resolveBeforeDomainColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolveBeforeDomain");
      final int codeLoginDataColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeLoginData");
      final int codeModeTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "codeModeToken");
      final int isDefaultLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultLoginProfile");
      final int isMainProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isMainProfile");
      final int isSubProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isSubProfile");
      final int parentProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "parentProfileId");
      final int subProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileId");
      final int subProfileNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileName");
      final int isDefaultSubLoginProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDefaultSubLoginProfile");
      final int lastSubProfileLoginColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lastSubProfileLogin");
      final int subProfileIcNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subProfileIcName");
      final int deletedFromLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "deletedFromLocal");
      final int isDeletedFromServerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isDeletedFromServer");
      final int loginTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginType");
      final int playlistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistType");
      final int loginCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "loginCode");
      final int playlistIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistId");
      final int profileColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
      final int userIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
      final int userPlaylistTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "userPlaylistType");
      final int resellerCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resellerCode");
      final int playlistStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "playlistStatus");
      final int multiProfileColumn = CursorUtil.getColumnIndexOrThrow(cursor, "multi_profile");
      final int isLocalColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isLocal");
      ConnectionInfoModel connectionInfoModel;
      // moveToFirst is false on an empty result, which leads to null. When there are several rows,
      // only the first is read and the rest are ignored.
      if (cursor.moveToFirst()) {
        // Text columns become null when the stored value is SQL NULL. Flag columns give true for
        // any nonzero integer, so 1 or -1 gives true and 0 gives false. The type, loginType and
        // playlistType texts go through EnumConverters, possibly as null. The three date columns
        // and parentProfileId are read as longs without a null check, and playlistStatus stays a
        // raw int.
        connectionInfoModel = new ConnectionInfoModel(cursor.getLong(uidColumn), cursor.isNull(playlistNameColumn) ? null : cursor.getString(playlistNameColumn), EnumConverters.toConnectionType(cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn)), cursor.isNull(domainUrlColumn) ? null : cursor.getString(domainUrlColumn), cursor.isNull(epgUrlColumn) ? null : cursor.getString(epgUrlColumn), cursor.isNull(vodUrlColumn) ? null : cursor.getString(vodUrlColumn), cursor.isNull(usernameColumn) ? null : cursor.getString(usernameColumn), cursor.isNull(passwordColumn) ? null : cursor.getString(passwordColumn), cursor.isNull(epgModeColumn) ? null : cursor.getString(epgModeColumn), cursor.getLong(createdDateColumn), cursor.getLong(lastLoginDateColumn), cursor.getLong(expireDateColumn), cursor.isNull(epgOffsetColumn) ? null : cursor.getString(epgOffsetColumn), cursor.isNull(groupChannelNumberingColumn) ? null : cursor.getString(groupChannelNumberingColumn), cursor.getInt(lastLoginColumn) != 0, cursor.isNull(userAgentColumn) ? null : cursor.getString(userAgentColumn), cursor.isNull(resolveBeforeDomainColumn) ? null : cursor.getString(resolveBeforeDomainColumn), cursor.isNull(codeLoginDataColumn) ? null : cursor.getString(codeLoginDataColumn), cursor.isNull(codeModeTokenColumn) ? null : cursor.getString(codeModeTokenColumn), cursor.getInt(isDefaultLoginProfileColumn) != 0, cursor.getInt(isMainProfileColumn) != 0, cursor.getInt(isSubProfileColumn) != 0, cursor.getLong(parentProfileIdColumn), cursor.isNull(subProfileIdColumn) ? null : cursor.getString(subProfileIdColumn), cursor.isNull(subProfileNameColumn) ? null : cursor.getString(subProfileNameColumn), cursor.getInt(isDefaultSubLoginProfileColumn) != 0, cursor.getInt(lastSubProfileLoginColumn) != 0, cursor.isNull(subProfileIcNameColumn) ? null : cursor.getString(subProfileIcNameColumn), cursor.isNull(deletedFromLocalColumn) ? null : cursor.getString(deletedFromLocalColumn), cursor.getInt(isDeletedFromServerColumn) != 0, EnumConverters.toLoginType(cursor.isNull(loginTypeColumn) ? null : cursor.getString(loginTypeColumn)), EnumConverters.toPlaylistType(cursor.isNull(playlistTypeColumn) ? null : cursor.getString(playlistTypeColumn)), cursor.isNull(loginCodeColumn) ? null : cursor.getString(loginCodeColumn), cursor.isNull(playlistIdColumn) ? null : cursor.getString(playlistIdColumn), cursor.isNull(profileColorColumn) ? null : cursor.getString(profileColorColumn), cursor.isNull(userIdColumn) ? null : cursor.getString(userIdColumn), cursor.isNull(userPlaylistTypeColumn) ? null : cursor.getString(userPlaylistTypeColumn), cursor.isNull(resellerCodeColumn) ? null : cursor.getString(resellerCodeColumn), cursor.getInt(playlistStatusColumn), cursor.getInt(multiProfileColumn) != 0, cursor.getInt(isLocalColumn) != 0);
      }
      else {
        connectionInfoModel = null;
      }
      return connectionInfoModel;
    }
    finally {
      // Closing the cursor comes before releasing the statement. release() gives the statement
      // back to Room's pool, so it must not be run again afterwards.
      cursor.close();
      this.statement.release();
    }
  }
}
