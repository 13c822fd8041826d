package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ConnectionUpdateCallable implements Callable {
  public final String connectionId;

  public final String name;

  public final long uid;

  public final VodDao_Impl database;

  public ConnectionUpdateCallable(final VodDao_Impl database, final String connectionId,
      final long uid, final String name) {
    this.database = database;
    this.connectionId = connectionId;
    this.uid = uid;
    this.name = name;
  }

  @Override
  public final Object call() {
    // Each acquire() call is paired with release(_stmt) in the finally, after endTransaction(), on both the success and the
    // failure path.
    final SupportSQLiteStatement _stmt = database.upsertAdapter.acquire();
    // Positions are fixed by the statement's placeholders: 1 connectionId, 2 uid, 3 name.
    int _argIndex = 1;
    // A null String goes through bindNull, never through bindString.
    if (connectionId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, connectionId);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    _argIndex = 3;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // All binding is done before beginTransaction(). setTransactionSuccessful runs only if executeUpdateDelete returns without throwing.
    database.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.database.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      database.database.endTransaction();
      database.upsertAdapter.release(_stmt);
    }
  }
}
