/*
 * Handles the stream reply while a playlist is being switched. On a stream, it launches
 * playlistLogin in the request's VodRepository scope with the credentials, the connection uid and
 * a SuccessNotifyCallback for the request. On an error, it passes the throwable with type 1 to the
 * request's error listener, if one is set. The other callback methods do nothing.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.sdk.api.DnsInfoModel
import callback.SdkCallback
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import java.io.InputStream
import java.util.ArrayList
import kotlinx.coroutines.launch
import app.connection.playlistLogin

internal class PSSwitchPlaylistStreamCallback(
    private val request: PSSwitchPlaylistRequest,
    private val builder: LoginCredentials,
    private val connection: ConnectionInfoModel
) : SdkCallback {

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
        val authData = request.psAuthData
        // isUrl is true when the credentials carry no playlist id.
        val isUrl = builder.playlistId == null
        val uid = connection.uid
        val onCompletion = SuccessNotifyCallback(request)
        authData.scope.launch { playlistLogin(builder, isUrl, authData, uid, onCompletion) }
    }

    override fun onSdkError(t: Throwable) {
        if (request.hErrorListener != null) {
            dispatchError(
                throwable = t,
                hErrorType = 1,
                errorListener = request.hErrorListener!!
            )
        }
    }

    override fun onSdkResponse(serverResponse: Any?) {}
    override fun onSdkToken(token: String) {}
    override fun onSdkResponseWithDns(serverResponse: Any?, dnsInfoModel: DnsInfoModel) {}
    override fun onSdkVpnResponse(vpn: VpnModel) {}
    override fun onSdkCategory(categories: ArrayList<CategoryModel>) {}
}
