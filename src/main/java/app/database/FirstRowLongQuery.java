package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Returns the first column of the first row as a Long. Rows after the first are ignored.
 */
public final class FirstRowLongQuery implements Callable {
   public final LiveChannelDao_Impl dao;
   public final RoomSQLiteQuery query;

   public FirstRowLongQuery(LiveChannelDao_Impl dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      Long result;
      try {
         // An empty result gives 0, which a caller cannot tell apart from a stored 0.
         if (cursor.moveToFirst()) {
            result = cursor.getLong(0);
         } else {
            result = 0L;
         }
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
