/*
 * Handles the reply to a reseller login. The reply goes to launchWithBuilder with the config's
 * cache settings and a LoginResultHandler that keeps the reseller code. A token pushed through
 * onSdkToken is written onto the shared config, and an expired account is reported with its own
 * error code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import java.io.InputStream

internal class InitResellerCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
    private val resellerCode: String,
) : PSSdkCallback {

    override fun onSdkResponse(response: Any?) {
        // useCache, cacheKey and cacheTime are read from the config at the moment the reply
        // arrives, so a token or other change made earlier is already in place.
        loginRequest.psAuthData.launchWithBuilder(
            response,
            builder,
            builder.useCache,
            builder.cacheKey,
            builder.cacheTime,
            LoginResultHandler(loginRequest, builder, resellerCode)
        )
    }

    override fun onSdkError(exception: Throwable) {
        // Expired accounts get code 4 and anything else gets code 1; in either case a null
        // listener drops the error.
        if (exception is AccountExpiredException) {
            loginRequest.hErrorListener?.let { dispatchError(exception, 4, it) }
        } else {
            loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }

        }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

    override fun onSdkToken(token: String) {
        // Replaces the config's token with the one just received.
        builder.token = token
    }

}
