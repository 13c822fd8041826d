/*
 * Inserts one user profile through the store's userProfileInsertAdapter2 inside a transaction and
 * returns Unit once it commits.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

public final class InsertUserProfileCallable implements Callable {
    public final ConnectionDataDao store;
    public final UserProfileModel user;

    public InsertUserProfileCallable(ConnectionDataDao userProfileStore, UserProfileModel userProfileModel) {
        this.store = userProfileStore;
        this.user = userProfileModel;
    }

    @Override
    public Object call() {
        // database.setTransactionSuccessful() is reached only if insertAdapter.insert(user) returns without throwing.
        // database.endTransaction() runs on every exit.
        this.store.database.beginTransaction();
        try {
            // If the insert throws, the transaction is never marked successful, so endTransaction
            // rolls it back and the exception reaches the caller unchanged.
            this.store.userProfileInsertAdapter2.insert(this.user);
            this.store.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.store.database.endTransaction();
        }
    }
}
