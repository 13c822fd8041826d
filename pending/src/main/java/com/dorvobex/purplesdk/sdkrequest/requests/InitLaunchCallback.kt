/*
 * Passes an SDK reply to the auth data's launchWithBuilder along with the request config and a
 * LoginDataHandler, and forwards failures to the error listener with code 1. Of the sibling
 * callbacks it is the one that names only the onCallback argument.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import java.io.InputStream

internal class InitLaunchCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
) : PSSdkCallback {

    /**
     * The same builder is given both as the config and to the handler, so either one sees changes
     * the other makes to it.
     */
    override fun onSdkResponse(response: Any?) {
        // Cache options are left at their defaults
        loginRequest.psAuthData.launchWithBuilder(
            response,
            builder,
            onCallback = LoginDataHandler(loginRequest, builder)
        )
    }

    override fun onSdkError(exception: Throwable) {
        // A missing error listener means the failure is discarded without a report.
        loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }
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
    }


}
