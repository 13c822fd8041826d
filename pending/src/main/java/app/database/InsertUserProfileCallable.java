package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel;

import java.util.concurrent.Callable;

public final class InsertUserProfileCallable implements Callable {
    public final UserProfileStore store;
    public final UserProfileModel user;

    public InsertUserProfileCallable(UserProfileStore userProfileStore, UserProfileModel userProfileModel) {
        this.store = userProfileStore;
        this.user = userProfileModel;
    }

    @Override
    public Object call() {
        // database.Q() is reached only if insertAdapter.k(user) returns without throwing.
        // database.k() runs on every exit.
        this.store.database.e();
        try {
            this.store.insertAdapter.k(this.user);
            this.store.database.Q();
            return kotlin.Y0.a;
        } finally {
            this.store.database.k();
        }
    }
}
