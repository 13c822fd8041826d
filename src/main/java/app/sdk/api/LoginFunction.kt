/*
 * Logs a cloud user in with an email and password by building a login request whose success and
 * error responses both go to the same callback through adapters.
 */
package app.sdk.api

import app.network.interceptors.TokenRefreshFailureCallback
import com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests.PULoginRequest

internal class LoginFunction(
    private val callback: TokenRefreshFailureCallback,
) : (String, String) -> Unit {
    override fun invoke(email: String, password: String) {
        PULoginRequest.LoginCloudUserBuilder()
            .setEmail(email)
            .setPassword(password)
            .onSuccessResponse(StringCallbackAdapter2(callback))
            .onErrorResponse(CloudErrorCallback(callback))
            .execute()
    }
}
