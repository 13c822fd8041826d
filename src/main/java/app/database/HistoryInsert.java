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
            // The long from insertAndReturnId() is boxed and returned only after setTransactionSuccessful() has run. If insertAndReturnId() throws, setTransactionSuccessful()
            // is skipped and endTransaction() still runs.
            long _result = owner.__insertionAdapterOfHistoryModel.insertAndReturnId(model);
            owner.database.setTransactionSuccessful();
            return _result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
