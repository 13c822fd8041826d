/*
 * Loads at most one UserDataManageModel from a prepared Room query. call() runs the query, finds
 * all 23 column indices by name, and copies the first row into a new model if a row exists;
 * otherwise it returns null. Nullable text and the episode and season numbers keep SQL NULL as
 * Java null, while the ids and flags are read as primitives. The cursor is closed and the query
 * released in finally, so the query object is used up after one call.
 */
package app.database;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.concurrent.Callable;

public final class UserDataLoader implements Callable<UserDataManageModel> {
  /**
   * DAO whose database field is the Room database the query runs on; nothing else on it is used.
   */
  public final UserDataManageDao database;

  /**
   * Query with its arguments already bound; this loader releases it at the end of call(), so it
   * owns the object from construction on.
   */
  public final androidx.room.RoomSQLiteQuery statement;

  public UserDataLoader(UserDataManageDao database, androidx.room.RoomSQLiteQuery statement) {
    this.database = database;
    this.statement = statement;
  }

  @Override
  public UserDataManageModel call() {
    // Starts as null so that an empty result returns null instead of throwing; callers must handle
    // a missing row.
    UserDataManageModel _result = null;
    // false skips copying the cursor into memory first, and the null cancellation signal leaves
    // the query uncancellable.
    final Cursor _cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read, so the query
      // must select all 23 columns.
      final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfContentId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
      final int _cursorIndexOfContentType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfContentUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "contentUrl");
      final int _cursorIndexOfEpisode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "episode");
      final int _cursorIndexOfFavouriteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favouriteId");
      final int _cursorIndexOfImdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imdbId");
      final int _cursorIndexOfSeason = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "season");
      final int _cursorIndexOfTmdbId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "tmdbId");
      final int _cursorIndexOfCategoryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "categoryTitle");
      final int _cursorIndexOfControlId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "controlId");
      final int _cursorIndexOfProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "profileId");
      final int _cursorIndexOfLocalProfileId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "localProfileId");
      final int _cursorIndexOfPlaylistId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
      final int _cursorIndexOfConnectionId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
      final int _cursorIndexOfFavourite = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfLock = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lock");
      final int _cursorIndexOfLockType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lockType");
      final int _cursorIndexOfArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
      final int _cursorIndexOfArchiveType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "archiveType");
      final int _cursorIndexOfHide = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hide");
      final int _cursorIndexOfHiddenType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hiddenType");
      // Only the first row is read; if several rows match, the rest are ignored, so with three
      // matches the model comes from whichever row the cursor returns first.
      if (_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpContentId;
        if (_cursor.isNull(_cursorIndexOfContentId)) {
          _tmpContentId = null;
        } else {
          _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
        }
        final String _tmpContentType;
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _tmpContentType = null;
        } else {
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
        }
        final String _tmpContentUrl;
        if (_cursor.isNull(_cursorIndexOfContentUrl)) {
          _tmpContentUrl = null;
        } else {
          _tmpContentUrl = _cursor.getString(_cursorIndexOfContentUrl);
        }
        // episode and season are boxed Integers filled only after an isNull check, so an absent
        // value stays null rather than collapsing to 0.
        final Integer _tmpEpisode;
        if (_cursor.isNull(_cursorIndexOfEpisode)) {
          _tmpEpisode = null;
        } else {
          _tmpEpisode = _cursor.getInt(_cursorIndexOfEpisode);
        }
        final String _tmpFavouriteId;
        if (_cursor.isNull(_cursorIndexOfFavouriteId)) {
          _tmpFavouriteId = null;
        } else {
          _tmpFavouriteId = _cursor.getString(_cursorIndexOfFavouriteId);
        }
        final String _tmpImdbId;
        if (_cursor.isNull(_cursorIndexOfImdbId)) {
          _tmpImdbId = null;
        } else {
          _tmpImdbId = _cursor.getString(_cursorIndexOfImdbId);
        }
        final Integer _tmpSeason;
        if (_cursor.isNull(_cursorIndexOfSeason)) {
          _tmpSeason = null;
        } else {
          _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
        }
        final String _tmpTmdbId;
        if (_cursor.isNull(_cursorIndexOfTmdbId)) {
          _tmpTmdbId = null;
        } else {
          _tmpTmdbId = _cursor.getString(_cursorIndexOfTmdbId);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final String _tmpCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfCategoryTitle)) {
          _tmpCategoryTitle = null;
        } else {
          _tmpCategoryTitle = _cursor.getString(_cursorIndexOfCategoryTitle);
        }
        final String _tmpControlId;
        if (_cursor.isNull(_cursorIndexOfControlId)) {
          _tmpControlId = null;
        } else {
          _tmpControlId = _cursor.getString(_cursorIndexOfControlId);
        }
        final String _tmpProfileId;
        if (_cursor.isNull(_cursorIndexOfProfileId)) {
          _tmpProfileId = null;
        } else {
          _tmpProfileId = _cursor.getString(_cursorIndexOfProfileId);
        }
        final long _tmpLocalProfileId;
        // localProfileId and connectionId are primitive longs read without an isNull check, so
        // NULL becomes 0.
        _tmpLocalProfileId = _cursor.getLong(_cursorIndexOfLocalProfileId);
        final String _tmpPlaylistId;
        if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
          _tmpPlaylistId = null;
        } else {
          _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
        }
        final long _tmpConnectionId;
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
        final boolean _tmpFavourite;
        final int _tmp;
        // Flags are stored as integers and any nonzero value reads as true, e.g. 1 gives true and
        // 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmp != 0;
        final boolean _tmpLock;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLock);
        _tmpLock = _tmp_1 != 0;
        final String _tmpLockType;
        if (_cursor.isNull(_cursorIndexOfLockType)) {
          _tmpLockType = null;
        } else {
          _tmpLockType = _cursor.getString(_cursorIndexOfLockType);
        }
        final boolean _tmpArchive;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfArchive);
        _tmpArchive = _tmp_2 != 0;
        final String _tmpArchiveType;
        if (_cursor.isNull(_cursorIndexOfArchiveType)) {
          _tmpArchiveType = null;
        } else {
          _tmpArchiveType = _cursor.getString(_cursorIndexOfArchiveType);
        }
        final boolean _tmpHide;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHide);
        _tmpHide = _tmp_3 != 0;
        final String _tmpHiddenType;
        if (_cursor.isNull(_cursorIndexOfHiddenType)) {
          _tmpHiddenType = null;
        } else {
          _tmpHiddenType = _cursor.getString(_cursorIndexOfHiddenType);
        }
        // Arguments are positional and must follow the UserDataManageModel constructor order
        // exactly; several neighbouring parameters are Strings, so a swap would compile silently.
        _result = new UserDataManageModel(_tmpUid,_tmpContentId,_tmpContentType,_tmpContentUrl,_tmpEpisode,_tmpFavouriteId,_tmpImdbId,_tmpSeason,_tmpTmdbId,_tmpCategoryId,_tmpCategoryTitle,_tmpControlId,_tmpProfileId,_tmpLocalProfileId,_tmpPlaylistId,_tmpConnectionId,_tmpFavourite,_tmpLock,_tmpLockType,_tmpArchive,_tmpArchiveType,_tmpHide,_tmpHiddenType);
      }
    } finally {
      // Runs on every path, including when a column lookup throws, so the cursor never stays open.
      _cursor.close();
      // Returns the query to Room's pool; it must not be run or read again after this.
      statement.release();
    }
    // The result is returned after cleanup, and it is null when the cursor had no rows.
    return _result;
  }
}
