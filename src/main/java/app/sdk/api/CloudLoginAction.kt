/*
 * Logs in to media cloud management with a user name and password. Success reaches callback via
 * StringCallbackAdapter, while any error reaches it as null through CloudErrorHandler.
 */
package app.sdk.api

import app.network.interceptors.TokenRefreshSuccessCallback
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudLoginRequest

class CloudLoginAction(private val callback: TokenRefreshSuccessCallback) :
    (String, String) -> Unit {


    override operator fun invoke(userName: String, password: String) {
        val request = PMediaMCloudLoginRequest.LoginMediaMUserBuilder()
            .setUserName(userName)
            .setPassword(password)
            .onSuccessResponse(StringCallbackAdapter(callback))
            .onErrorResponse(CloudErrorHandler(callback))

        request.execute()
    }
}
