/*
 * Adapts the SDK callback interface for a PSAuthRequest so that only plain responses and errors do
 * anything. A response is passed, with the stored PSRequestConfig, to the request's
 * psAuthData.launchWithBuilder and ends in AuthResultHandler3. An error is sent to the request's
 * error listener.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.DnsInfoModel
import app.sdk.callback.PSSdkCallback
import app.sdk.request.PSRequestConfig
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import java.io.InputStream
import java.util.ArrayList

class BuilderSdkCallback(
    private val request: PSAuthRequest,
    private val builder: PSRequestConfig
) : PSSdkCallback {

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

    override fun onSdkCategory(category: ArrayList<CategoryModel>) {
    }

    override fun onSdkToken(token: String) {
    }

    /**
     * The false and the two nulls fill the same launchWithBuilder slots as in PSAuthRequest's
     * portal branch.
     */
    override fun onSdkResponse(response: Any?) {
        request.psAuthData.launchWithBuilder(
            response,
            builder,
            false,
            null,
            null,
            AuthResultHandler3(request)
        )
    }

    override fun onSdkResponseWithDns(response: Any?, dnsUsed: DnsInfoModel) {

    }

    override fun onSdkResponseInInputStream(stream: InputStream) {


    }

    /**
     * With no error listener set on the request, the failure is dropped silently.
     */
    override fun onSdkError(throwable: Throwable) {
        request.hErrorListener?.let {
            PSErrorDispatcher.dispatchError(throwable, 1, it)
        }
    }

}
