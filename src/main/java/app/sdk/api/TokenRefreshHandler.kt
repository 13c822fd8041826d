/*
 * Implements the service's two token-refresh hooks: each reads a stored login model from
 * preferences and passes two of its credentials, along with an action wrapping the refresh
 * callback, to PackageUtils.withNonNull2.
 */
package app.sdk.api

import app.network.interceptors.TokenRefreshFailureCallback
import app.network.interceptors.TokenRefreshSuccessCallback
import app.remote.BaseService
import app.sdk.login.PackageUtils
import com.dorvobex.purplesdk.sdkpref.PSPrefs

class TokenRefreshHandler : BaseService{
    override fun onUserTokenRefreshed(refreshedToken: TokenRefreshSuccessCallback) {
        val ml = PSPrefs.getPMediaDataLoginCModel()
        // This hook uses the stored user name and password.
        PackageUtils.withNonNull2(
            ml.userName,
            ml.password,
            CloudLoginAction(refreshedToken)
        )
    }

    override fun onLoginTokenRefreshed(refreshedToken: TokenRefreshFailureCallback) {
        val ml = PSPrefs.getPUserLoginCModel()
        // This hook uses the stored email and password rather than a user name.
        PackageUtils.withNonNull2(ml.email, ml.password, LoginFunction(refreshedToken))
    }
}
