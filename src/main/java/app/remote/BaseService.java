package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Renews an expired token: the media user's (onUserTokenRefreshed) or the cloud user's
 * (onLoginTokenRefreshed) login is made again with the stored credentials, and the callback learns
 * the outcome.
 */
public interface BaseService {
    void onUserTokenRefreshed(Function1<Object, Unit> refreshedToken);

    void onLoginTokenRefreshed(Function1<Object, Unit> refreshedToken);
}
