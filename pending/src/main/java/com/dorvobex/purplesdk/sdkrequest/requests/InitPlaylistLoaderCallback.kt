/*
 * Runs an SDK reply through a PlaylistLoader with the request config and auth data, and lets a
 * LoginResultHandler2 handle the result. It is built like the login-step callback except for that
 * handler, and errors are forwarded to the listener with code 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.connection.PlaylistLoader
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class InitPlaylistLoaderCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
) : PSSdkCallback {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkResponse(response: Any?) {
        // Loading is asynchronous on the auth data's scope, and callers see the result through
        // LoginResultHandler2 after this method returns.
        loginRequest.psAuthData.scope.launch {
            PlaylistLoader(
                response,
                builder,
                loginRequest.psAuthData,
                LoginResultHandler2(loginRequest, builder)
            )
        }
    }


    override fun onSdkError(exception: Throwable) {
        // With a null hErrorListener, the error is not reported.
        loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

    override fun onSdkToken(token: String) {
    }
}
