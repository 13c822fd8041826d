package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryInsertCallable implements Callable<Integer> {
  public final HistoryDao dao;

  public final HistoryModel history;

  public HistoryInsertCallable(final HistoryDao dao, final HistoryModel history) {
    this.dao = dao;
    this.history = history;
  }

  @Override
  public final Integer call() {
    // setTransactionSuccessful is skipped if handle throws, while endTransaction in the finally always runs.
    dao.database.beginTransaction();
    try {
      int _result = dao.__updateAdapterOfHistoryModel.handle(history);
      dao.database.setTransactionSuccessful();
      // The int returned by updateAdapter.handle is returned boxed.
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
