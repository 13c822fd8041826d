package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.PUserModel;

import java.util.concurrent.Callable;

public final class UserInsertCallable implements Callable<kotlin.Unit> {
    public final PUserModel user;
    public final DaoSet daoSet;

    public UserInsertCallable(DaoSet daoSet, PUserModel pUserModel) {
        this.daoSet = daoSet;
        this.user = pUserModel;
    }

    @Override // java.util.concurrent.Callable
    public kotlin.Unit call() {
        this.daoSet.database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if this call returns normally. endTransaction() below runs either way,
            // including when the insert throws.
            this.daoSet.insertAdapter.insert(this.user);
            this.daoSet.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.daoSet.database.endTransaction();
        }
    }
}
