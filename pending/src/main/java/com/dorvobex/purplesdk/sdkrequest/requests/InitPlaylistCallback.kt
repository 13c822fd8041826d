/*
 * Starts adding a playlist once the SDK signals that a response stream is available. A
 * PlaylistLoginCoroutine is launched on the auth data's scope with the request config, its cache
 * time and an AddPlaylistAction built from the playlist name and url given at construction.
 * Failures go to the error listener with code 1.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.connection.PlaylistLoginCoroutine
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import kotlinx.coroutines.launch
import java.io.InputStream

internal class InitPlaylistCallback(
    private val loginRequest: PSLoginRequest,
    private val builder: PSRequestConfig,
    private val playlistName: String,
    private val url: String
) : PSSdkCallback {
    override fun onSdkResponse(response: Any?) {

    }

    override fun onSdkError(exception: Throwable) {
        // If no error listener is registered, the exception is not reported anywhere.
        loginRequest.hErrorListener?.let { dispatchError(exception, 1, it) }
    }

    override fun onSdkResponseInInputStream(inputStream: InputStream) {
        // The second argument is true only when the config has no cache key, so a null cacheKey
        // and a set one produce different flags.
        loginRequest.psAuthData.scope.launch {
            PlaylistLoginCoroutine(
                builder, builder.cacheKey == null, loginRequest.psAuthData, builder.cacheTime,
                AddPlaylistAction(loginRequest, builder, playlistName, url)
            )
        }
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
