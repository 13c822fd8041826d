/*
 * Feeds an SDK reply into a PlaylistLoader, along with the request config, the login request's
 * auth data and a LoginStepHandler that receives the outcome. Loading starts on the auth data's
 * coroutine scope, and failures reach the error listener with code 1.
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

internal class InitLoginStepCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
) : PSSdkCallback {

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkResponse(response: Any?) {
        // launch returns at once, so the loader's work and the handler's calls happen after
        // onSdkResponse has returned, on whatever dispatcher the scope uses.
        loginRequest.psAuthData.scope.launch {
            PlaylistLoader(
                response,
                builder,
                loginRequest.psAuthData,
                LoginStepHandler(loginRequest, builder)
            )
        }
    }

    override fun onSdkError(exception: Throwable) {
        // Nothing is reported if hErrorListener is null.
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
