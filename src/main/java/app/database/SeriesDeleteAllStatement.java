/*
 * Gives Room a reusable, parameterless statement that empties the SeriesModel table by deleting
 * all of its rows.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteAllStatement extends SharedSQLiteStatement {
  public SeriesDeleteAllStatement(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM SeriesModel";
    return _query;
  }
}
