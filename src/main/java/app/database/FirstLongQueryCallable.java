package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class FirstLongQueryCallable implements Callable {
  public final RoomSQLiteQuery query;

  public final LiveChannelDao_Impl dao;

  public FirstLongQueryCallable(final LiveChannelDao_Impl dao, final RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }

  @Override
  public final Object call() {
    final Cursor _cursor = DBUtil.query(dao.database, query, false, null);
    try {
      final Long _result;
      // Only column 0 of the first row is read, and further rows are ignored. An empty result
      // gives 0L, so it cannot be told apart from a stored zero.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = Long.valueOf(0L);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released even when reading throws. Room's pool may reuse it afterwards, so
      // each instance runs once.
      query.release();
    }
  }
}
