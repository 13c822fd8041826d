/*
 * When call() runs, executes the stored statement on the user-data DAO's database and reads one
 * value. It then closes the cursor and releases the statement, so each instance serves one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

// Returns the first column of the first row as a string, or null.
public final class FirstStringQuery implements Callable {
  public final UserDataManageDao dao;
  public final RoomSQLiteQuery statement;

  public FirstStringQuery(UserDataManageDao userDataManageDao, RoomSQLiteQuery statement) {
    this.dao = userDataManageDao;
    this.statement = statement;
  }

  @Override
  public final Object call() {
    Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
    try {
      // Null comes back both when there are no rows and when the value is SQL NULL. Any later rows
      // or columns are ignored.
      return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
    } finally {
      cursor.close();
      this.statement.release();
    }
  }
}
