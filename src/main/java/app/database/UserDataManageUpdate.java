package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.concurrent.Callable;

public final class UserDataManageUpdate implements Callable {
    public final UserDataManageModel model;

    public final UserDataManageDao owner;

    public UserDataManageUpdate(final UserDataManageDao owner, final UserDataManageModel userDataModel) {
        this.owner = owner;
        this.model = userDataModel;
    }

    @Override
    public final Object call() {
        owner.database.beginTransaction();
        try {
            // The int from handle() is boxed and returned only after setTransactionSuccessful() has run. If handle() throws, setTransactionSuccessful() is
            // skipped and endTransaction() still runs.
            int _result = owner.updateAdapter.handle(model);
            owner.database.setTransactionSuccessful();
            return _result;
        } finally {
            owner.database.endTransaction();
        }
    }
}
