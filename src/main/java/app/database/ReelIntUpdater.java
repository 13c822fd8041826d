/*
 * Runs one update through the shared statement in the registry's shortsWatchUpdate when called,
 * binding intValue to slot 1 and longValue to slot 2. The statement executes inside a transaction.
 * A finally block returns the statement and ends the transaction, so a throwing execution rolls
 * back without leaking the statement.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ReelIntUpdater implements Callable {
  public final int intValue;

  public final DaoRegistry registry;

  public final long longValue;

  public ReelIntUpdater(final DaoRegistry daoRegistry, final int intValue, final long longValue) {
    super();
    this.registry = daoRegistry;
    this.intValue = intValue;
    this.longValue = longValue;
  }

  private final kotlin.Unit update() {
    final SupportSQLiteStatement statement = registry.shortsWatchUpdate.acquire();
    // The int widens to a long for binding, so a value such as 7 is stored as the integer 7.
    statement.bindLong(1, this.intValue);
    statement.bindLong(2, this.longValue);
    registry.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      registry.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    }
    finally {
      registry.database.endTransaction();
      registry.shortsWatchUpdate.release(statement);
    }
  }

  @Override
  public final Object call() {
    return update();
  }
}
