/*
 * Turns every row of a prepared EPG query into an EPGModelDescription and returns them as a list,
 * which is empty when no rows match. call() resolves the eight column positions by name and walks
 * the cursor with moveToNext. It reads ids and times as longs and the channel id, date, title and
 * description as nullable text, then closes the cursor and releases the pooled query in finally.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EpgListQuery implements Callable {
   public final EpgDatabaseAccess dao;
   public final RoomSQLiteQuery query;

   public EpgListQuery(EpgDatabaseAccess dao, RoomSQLiteQuery query) {
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);

      ArrayList result;
      try {
         int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
         int epgChannelIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "epgChannelId");
         // programmeDate is kept as text while the start and end times are read as longs, and
         // nothing here relates the two.
         int programmeDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDate");
         int startTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "startTime");
         int endTimeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "endTime");
         int programmeTitleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeTitle");
         int programmeDescColumn = CursorUtil.getColumnIndexOrThrow(cursor, "programmeDesc");
         // The list is presized from the row count. Zero rows means the loop never runs and an
         // empty list is returned.
         ArrayList list = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            long uid = cursor.getLong(uidColumn);
            long connectionId = cursor.getLong(connectionIdColumn);
            String epgChannelId;
            if (cursor.isNull(epgChannelIdColumn)) {
               epgChannelId = null;
            } else {
               epgChannelId = cursor.getString(epgChannelIdColumn);
            }

            String programmeDate;
            if (cursor.isNull(programmeDateColumn)) {
               programmeDate = null;
            } else {
               programmeDate = cursor.getString(programmeDateColumn);
            }

            long startTime = cursor.getLong(startTimeColumn);
            long endTime = cursor.getLong(endTimeColumn);
            String programmeTitle;
            if (cursor.isNull(programmeTitleColumn)) {
               programmeTitle = null;
            } else {
               programmeTitle = cursor.getString(programmeTitleColumn);
            }

            String programmeDesc;
            if (cursor.isNull(programmeDescColumn)) {
               programmeDesc = null;
            } else {
               programmeDesc = cursor.getString(programmeDescColumn);
            }

            // Arguments are positional. uid and connectionId are both longs, as are startTime and
            // endTime, so swapping either pair would compile and go unnoticed.
            list.add(new EPGModelDescription(uid, connectionId, epgChannelId, programmeDate, startTime, endTime, programmeTitle, programmeDesc));
         }

         result = list;
      } finally {
         cursor.close();
         this.query.release();
      }

      return result;
   }
}
