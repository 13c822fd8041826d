/*
 * Handles the server reply in the MAC-key login flow. A string reply is parsed as JSON, and its
 * "ip" value goes to an IpCheckCallback built from the same request, credentials, MAC key and app
 * name. An error goes with type 1 to the request's error listener. The remaining callback methods
 * are empty, so only these two paths act.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.DnsInfoModel
import callback.SdkCallback
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import java.io.InputStream
import java.util.ArrayList
import org.json.JSONObject
import app.sdk.login.JsonUtils

internal class PSLoginRequestIpCallback(
    private val request: PSLoginRequest,
    private val builder: LoginCredentials,
    private val macKey: String,
    private val appName: String
) : SdkCallback {

    override fun onSdkResponse(serverResponse: Any?) {
        val ipCb = IpCheckCallback(
            request = request,
            builder = builder,
            macKey = macKey,
            appName = appName
        )
        // Passes on the "ip" field of a string response, or an empty string otherwise
        try {
            (serverResponse as? String)?.let { ipCb(JsonUtils.getString(JSONObject(it), "ip")) } ?: ipCb("")
        } catch (e: Exception) {
            // A reply that is not valid JSON ends up here, so the IP check still runs with an
            // empty ip.
            ipCb("")
        }
    }

    override fun onSdkError(t: Throwable) {
        // Without an error listener the failure is dropped silently.
        request.hErrorListener?.let { PSErrorDispatcher.dispatchError(t, 1, it) }
    }

    override fun onSdkToken(token: String) {}
    override fun onSdkResponseWithDns(serverResponse: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
    override fun onSdkResponseInInputStream(inputStream: InputStream) {}
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
}
