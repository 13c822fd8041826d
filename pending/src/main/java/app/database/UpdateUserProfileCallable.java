package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

public final class UpdateUserProfileCallable implements Callable {
    public final UserProfileStore store;
    public final UserProfileModel user;

    public UpdateUserProfileCallable(UserProfileStore userProfileStore, UserProfileModel userProfileModel) {
        this.store = userProfileStore;
        this.user = userProfileModel;
    }

    @Override
    public Object call() {
        // database.Q() is reached only if updateAdapter.j(user) returns without throwing.
        // database.k() runs on every exit.
        this.store.database.e();
        try {
            this.store.updateAdapter.j(this.user);
            this.store.database.Q();
            return kotlin.Y0.a;
        } finally {
            this.store.database.k();
        }
    }
}
