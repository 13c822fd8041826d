/*
 * Supplies Room with a reusable statement that deletes every row of the PurpleAIModel table, with
 * nothing to bind.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class AiDeleteAllStatement extends SharedSQLiteStatement {
  public AiDeleteAllStatement(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM PurpleAIModel";
    return _query;
  }
}
