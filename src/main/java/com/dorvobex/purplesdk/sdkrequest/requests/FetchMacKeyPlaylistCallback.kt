/*
 * Turns a playlist reply that arrives as text into loaded connections. A String reply is passed to
 * loadConnections on the auth data's scope, and a positive count goes to a LoginResultCallback. A
 * count of zero or below, or a reply that is not text, becomes an error for the error listener.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.connection.loadConnections
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import kotlinx.coroutines.launch
import java.io.InputStream

internal class FetchMacKeyPlaylistCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
) : PSSdkCallback {

    override fun onSdkResponseWithDns(response: Any?, dnsInfoModel: DnsInfoModel) {
    }

    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {
    }

    override fun onSdkResponse(response: Any?) {
       // A null reply, or a reply of any type other than String, takes the else branch and is
       // reported with code 2.
       val mediaList = response as? String
       if (mediaList != null) {
          val authData = loginRequest.psAuthData
          val callback = LoginResultCallback(builder, loginRequest)
          authData.scope.launch {
             // A count above zero means success; otherwise its negation becomes the error code, so
             // a count of -3 is reported as 3 and a count of 0 as 0. Errors here carry no
             // exception.
             loadConnections(this, authData, mediaList) { count ->
                if (count > 0) callback(count) else loginRequest.hErrorListener?.let { dispatchError(null, -count, it) }
             }
          }
       } else {
          loginRequest.hErrorListener?.let { dispatchError(null, 2, it) }
       }
    }

    override fun onSdkError(exception: Throwable) {
       // Request failures use code 1 and are dropped when no listener is set.
       loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }
    }

    override fun onSdkToken(token: String) {
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

}
