/*
 * Gives Room a shared statement deleting HistoryModel rows that match both values; callers bind
 * connectionId at index 1 and uid at index 2.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryDeleteByUidStatement extends SharedSQLiteStatement {
  public HistoryDeleteByUidStatement(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM HistoryModel WHERE connectionId = ? AND uid = ?";
    return _query;
  }
}
