/*
 * Updates one user profile through the store's userProfileUpdater inside a transaction and returns
 * Unit once it commits.
 */
package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

public final class UpdateUserProfileCallable implements Callable {
    public final ConnectionDataDao store;
    public final UserProfileModel user;

    public UpdateUserProfileCallable(ConnectionDataDao userProfileStore, UserProfileModel userProfileModel) {
        this.store = userProfileStore;
        this.user = userProfileModel;
    }

    @Override
    public Object call() {
        // database.setTransactionSuccessful() is reached only if updateAdapter.j(user) returns without throwing.
        // database.endTransaction() runs on every exit.
        this.store.database.beginTransaction();
        try {
            // If handle throws, endTransaction rolls back without committing and the exception
            // reaches the caller, so no partial update is saved.
            this.store.userProfileUpdater.handle(this.user);
            this.store.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.store.database.endTransaction();
        }
    }
}
