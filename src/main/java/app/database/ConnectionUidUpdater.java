/*
 * Performs one update through the shared statement held in the access object's updateAdapter when
 * invoked as a Callable. It binds a nullable text and two longs, then executes inside a
 * transaction. The statement is acquired for each call and is released, and the transaction ended,
 * even when execution throws.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({ "deprecation", "unchecked" })
public final class ConnectionUidUpdater implements Callable {
  public final ChannelDatabaseAccess access;

  public final String textArgument;

  public final long firstArgument;

  public final long secondArgument;

  public ConnectionUidUpdater(final ChannelDatabaseAccess channelDatabaseAccess, final String textArgument, final long firstArgument, final long secondArgument) {
    super();
    this.access = channelDatabaseAccess;
    this.textArgument = textArgument;
    this.firstArgument = firstArgument;
    this.secondArgument = secondArgument;
  }

  // Returns Unit only after the transaction is marked successful; if executeUpdateDelete throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the work back.
  private final kotlin.Unit update() {
    final SupportSQLiteStatement statement = access.updateAdapter.acquire();
    final String text = textArgument;
    // A null text goes in as SQL NULL through bindNull rather than reaching bindString.
    if (text == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, text);
    }
    // Slots 2 and 3 take the two longs in constructor order, firstArgument and then
    // secondArgument.
    statement.bindLong(2, firstArgument);
    statement.bindLong(3, secondArgument);
    access.database.beginTransaction();
    try {
      statement.executeUpdateDelete();
      access.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    }
    finally {
      access.database.endTransaction();
      access.updateAdapter.release(statement);
    }
  }

  @Override
  public final Object call() {
    return update();
  }
}
