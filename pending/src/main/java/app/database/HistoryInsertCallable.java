package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryInsertCallable implements Callable {
  public final HistoryDao dao;

  public final HistoryModel history;

  public HistoryInsertCallable(final HistoryDao dao, final HistoryModel history) {
    this.dao = dao;
    this.history = history;
  }

  @Override
  public final Object call() {
    // Q is skipped if j throws, while k in the finally always runs.
    dao.database.e();
    try {
      int _result = dao.updateAdapter.j(history);
      dao.database.Q();
      // The int returned by updateAdapter.j is returned boxed.
      return _result;
    } finally {
      dao.database.k();
    }
  }
}
