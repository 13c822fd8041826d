package app.database;

import androidx.sqlite.db.j;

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

  // Binds intValue at position 1 and longValue at 2, then executes. The statement is handed back
  // to statementPool in finally, even on failure.
  private final kotlin.Y0 update() {
    final j statement = registry.statementPool.b();
    statement.G5(1, this.intValue);
    statement.G5(2, this.longValue);
    registry.database.e();
    try {
      statement.X1();
      registry.database.Q();
      return kotlin.Y0.a;
    }
    finally {
      registry.database.k();
      registry.statementPool.h(statement);
    }
  }

  @Override
  public final Object call() {
    return update();
  }
}
