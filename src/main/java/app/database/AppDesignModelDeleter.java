/*
 * Holds the Room shared statement that deletes every AppDesignModel row whose type equals the one
 * bound argument.
 */
package app.database;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class AppDesignModelDeleter extends androidx.room.SharedSQLiteStatement {
  public AppDesignModelDeleter(PSDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM AppDesignModel WHERE type = ?";
    return _query;
  }
}
