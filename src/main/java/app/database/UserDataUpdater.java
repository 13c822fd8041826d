/*
 * Executes one statement from the DAO's clearAdapter inside a transaction and, when called,
 * returns how many rows it changed. Five values are bound in a fixed order: leadingValue,
 * firstText, secondText twice, then trailingValue. The statement must therefore have five
 * placeholders. A finally block ends the transaction and returns the statement to its pool even
 * when execution throws.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class UserDataUpdater implements Callable {
  public final long leadingValue;

  public final UserDataManageDao dao;

  public final long trailingValue;

  public final String firstText;

  public final String secondText;

  // Constructor arguments arrive in binding order, with secondText also filling slot 4.
  public UserDataUpdater(final UserDataManageDao dao, final long leadingValue, final String firstText, final String secondText, final long trailingValue) {
    super();
    this.dao = dao;
    this.leadingValue = leadingValue;
    this.trailingValue = trailingValue;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  private final Integer update() {
    final SupportSQLiteStatement statement = dao.clearAdapter.acquire();
    statement.bindLong(1, this.leadingValue);
    final String first = firstText;
    // Nullable texts go through bindNull so the SQL sees NULL; slots 2, 3 and 4 all follow this
    // rule.
    if (first == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, first);
    }
    final String second = secondText;
    if (second == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, second);
    }
    // The second text is bound a second time.
    final String secondAgain = secondText;
    if (secondAgain == null) {
      statement.bindNull(4);
    }
    else {
      statement.bindString(4, secondAgain);
    }
    statement.bindLong(5, trailingValue);
    dao.database.beginTransaction();
    final Integer value;
    try {
      // executeUpdateDelete gives the number of affected rows, boxed into an Integer; 0 means no
      // row matched.
      value = statement.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
    }
    finally {
      // If execution throws, the cleanup still runs and the exception propagates, so value is
      // never returned.
      dao.database.endTransaction();
      dao.clearAdapter.release(statement);
    }
    return value;
  }

  @Override
  public final Object call() {
    return update();
  }
}
