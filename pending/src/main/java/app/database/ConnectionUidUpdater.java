package app.database;

import androidx.sqlite.db.j;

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

  // Binds the text at position 1 (NULL when the text is null), firstArgument at 2 and
  // secondArgument at 3, so constructor order decides placement.
  private final kotlin.Y0 update() {
    final j statement = access.updateAdapter.b();
    final String text = textArgument;
    if (text == null) {
      statement.z6(1);
    }
    else {
      statement.R4(1, text);
    }
    statement.G5(2, firstArgument);
    statement.G5(3, secondArgument);
    access.database.e();
    try {
      statement.X1();
      access.database.Q();
      return kotlin.Y0.a;
    }
    finally {
      // Runs even when execution throws. The statement goes back to updateAdapter only after this
      // call.
      access.database.k();
      access.updateAdapter.h(statement);
    }
  }

  @Override
  public final Object call() {
    return update();
  }
}
