/*
 * Runs the DAO's update adapter on one UserDataManageModel inside a transaction and returns the
 * number of rows it reported changing, boxed as an Integer.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel;

import java.util.concurrent.Callable;

public final class UserDataInsertCallable implements Callable<Integer> {
    public final UserDataManageDao dao;
    public final UserDataManageModel model;

    public UserDataInsertCallable(UserDataManageDao userDataManageDao, UserDataManageModel userDataManageModel) {
        this.dao = userDataManageDao;
        this.model = userDataManageModel;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() {
        this.dao.database.beginTransaction();
        try {
            int handle = this.dao.updateAdapter.handle(this.model);
            // Marking success before endTransaction commits the update; if handle throws, this
            // line is skipped and endTransaction rolls the change back.
            this.dao.database.setTransactionSuccessful();
            return Integer.valueOf(handle);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
