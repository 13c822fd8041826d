/*
 * Gives Room a shared statement removing all VodModel rows for one connection; the caller binds
 * connectionId to placeholder 1 before executing.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteByConnectionStatement extends SharedSQLiteStatement {
  public VodDeleteByConnectionStatement(final PSDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM VodModel WHERE connectionId = ?";
    return _query;
  }
}
