package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import java.util.concurrent.Callable;

public final class HistoryInsert implements Callable<Long> {
    public final HistoryModel model;

    public final HistoryDao owner;

    public HistoryInsert(final HistoryDao owner, final HistoryModel historyModel) {
        this.owner = owner;
        this.model = historyModel;
    }

    @Override
    public final Long call() {
        owner.database.beginTransaction();
        try {
            // The long from m() is boxed and returned only after Q() has run. If m() throws, Q()
            // is skipped and k() still runs.
            long _result = owner.__insertionAdapterOfHistoryModel.insertAndReturnId(model);
            owner.database.setTransactionSuccessful();
            return _result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
