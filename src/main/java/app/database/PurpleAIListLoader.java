package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PurpleAIModel;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every question/answer row returned by the query into a list.
 */
public final class PurpleAIListLoader implements Callable {
  public final RoomSQLiteQuery statement;

  public final AppDao dao;

  public PurpleAIListLoader(final AppDao dao, final RoomSQLiteQuery statement) {
    super();
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    final Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      final int uidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
      final int connectionIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
      final int profileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "profileId");
      final int localProfileIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "localProfileId");
      final int questionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "question");
      final int answerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
      // The list is presized to the row count, and an empty result gives an empty list.
      final ArrayList list = new ArrayList<PurpleAIModel>(cursor.getCount());
      while (cursor.moveToNext()) {
        // profileId is read as text that may be null, while localProfileId is a long, so a NULL
        // there becomes 0.
        list.add(new PurpleAIModel(cursor.getLong(uidColumn), cursor.getLong(connectionIdColumn), cursor.isNull(profileIdColumn) ? null : cursor.getString(profileIdColumn), cursor.getLong(localProfileIdColumn), cursor.isNull(questionColumn) ? null : cursor.getString(questionColumn), cursor.isNull(answerColumn) ? null : cursor.getString(answerColumn)));
      }
      return list;
    }
    finally {
      // Cleanup runs even if mapping throws, and the statement is not reused afterwards.
      cursor.close();
      this.statement.release();
    }
  }
}
