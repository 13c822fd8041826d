/*
 * Runs a prepared Room query on the connection-data DAO's database and maps each result row to a
 * UserProfileModel, returning the list in cursor order. Nineteen column indices are looked up by
 * name before the loop, then each row is read once; six integer count columns are grouped into two
 * MediaMCounts values, one for favourites and one for history. The cursor is closed and the query
 * released in a finally block on every exit path.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts;
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserProfileLoader implements Callable<java.util.List<UserProfileModel>> {
  /**
   * call() runs it once and releases it at the end, so it must not be reused or released by the
   * caller afterwards.
   */
  public final RoomSQLiteQuery query;

  /**
   * Only its database field is used, as the connection for the query.
   */
  public final ConnectionDataDao dao;

  public UserProfileLoader(final ConnectionDataDao dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final java.util.List<UserProfileModel> call() {
    // false asks for no in-memory copy of the result, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      // All lookups happen before the first row; a missing column name throws here and the finally
      // still cleans up. The column "_id" feeds _tmpId, separate from the uid column read as a
      // long.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfActivateProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "activateProfile");
      final int _cursorIndexOfLastUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsed");
      final int _cursorIndexOfParentalPin = CursorUtil.getColumnIndexOrThrow(_cursor, "parentalPin");
      final int _cursorIndexOfPin = CursorUtil.getColumnIndexOrThrow(_cursor, "pin");
      final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profileName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfFavoriteLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_liveTv");
      final int _cursorIndexOfFavoriteMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_movie");
      final int _cursorIndexOfFavoriteShow = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_show");
      final int _cursorIndexOfHistoryLiveTv = CursorUtil.getColumnIndexOrThrow(_cursor, "history_liveTv");
      final int _cursorIndexOfHistoryMovie = CursorUtil.getColumnIndexOrThrow(_cursor, "history_movie");
      final int _cursorIndexOfHistoryShow = CursorUtil.getColumnIndexOrThrow(_cursor, "history_show");
      // Sized from the row count; no rows gives an empty list rather than null.
      final List<UserProfileModel> _result = new ArrayList<UserProfileModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserProfileModel _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpId;
        // Text columns are checked with isNull so an SQL NULL comes through as Java null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpConnectionId;
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        final int _tmpActivateProfile;
        // activateProfile is kept as a raw int; no boolean conversion is applied to it.
        _tmpActivateProfile = _cursor.getInt(_cursorIndexOfActivateProfile);
        final String _tmpLastUsed;
        if (_cursor.isNull(_cursorIndexOfLastUsed)) {
          _tmpLastUsed = null;
        } else {
          _tmpLastUsed = _cursor.getString(_cursorIndexOfLastUsed);
        }
        final String _tmpParentalPin;
        if (_cursor.isNull(_cursorIndexOfParentalPin)) {
          _tmpParentalPin = null;
        } else {
          _tmpParentalPin = _cursor.getString(_cursorIndexOfParentalPin);
        }
        final String _tmpPin;
        if (_cursor.isNull(_cursorIndexOfPin)) {
          _tmpPin = null;
        } else {
          _tmpPin = _cursor.getString(_cursorIndexOfPin);
        }
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final String _tmpProfileImage;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfileImage = null;
        } else {
          _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpProfileName;
        if (_cursor.isNull(_cursorIndexOfProfileName)) {
          _tmpProfileName = null;
        } else {
          _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpDeviceId;
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _tmpDeviceId = null;
        } else {
          _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        // The three favourite counts are read as ints without NULL checks and packed in liveTv,
        // movie, show order. Example: favorite_liveTv=4, favorite_movie=0, favorite_show=2 gives
        // new MediaMCounts(4, 0, 2).
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavoriteLiveTv);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavoriteMovie);
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFavoriteShow);
        final MediaMCounts _tmpFavorite;
        _tmpFavorite = new MediaMCounts(_tmp,_tmp_1,_tmp_2);
        // Same packing for history: history_liveTv, history_movie and history_show go in that
        // order into the second MediaMCounts.
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHistoryLiveTv);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHistoryMovie);
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHistoryShow);
        final MediaMCounts _tmpHistory;
        _tmpHistory = new MediaMCounts(_tmp_3,_tmp_4,_tmp_5);
        // deviceId is read before the counts but passed last, after the favourite and history
        // groups; the constructor's positional order, not the read order, decides where each value
        // lands.
        _item = new UserProfileModel(_tmpUid,_tmpId,_tmpConnectionId,_tmpActivateProfile,_tmpLastUsed,_tmpParentalPin,_tmpPin,_tmpPlaylistId,_tmpProfileId,_tmpProfileImage,_tmpProfileName,_tmpUserId,_tmpFavorite,_tmpHistory,_tmpDeviceId);
        _result.add(_item);
      }
      // The list is returned only after every row has been mapped; an exception part way through
      // drops it.
      return _result;
    } finally {
      // Runs on success and failure alike: the cursor is closed first, then the query is handed
      // back to Room's pool.
      _cursor.close();
      query.release();
    }
  }
}
