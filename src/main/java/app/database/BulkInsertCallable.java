package app.database;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class BulkInsertCallable implements Callable {
  public final List channels;

  public final VodDao_Impl database;

  public BulkInsertCallable(final VodDao_Impl database, final ArrayList channels) {
    this.database = database;
    this.channels = channels;
  }

  @Override
  public final Object call() {
    // setTransactionSuccessful runs only if j returns without throwing, while endTransaction in the finally runs on both paths.
    database.database.beginTransaction();
    try {
      database.insertAdapter.insert(channels);
      database.database.setTransactionSuccessful();
      // Returns Unit.INSTANCE so Kotlin callers receive Unit.
      return Unit.INSTANCE;
    } finally {
      database.database.endTransaction();
    }
  }
}
