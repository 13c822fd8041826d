/*
 * Finishes an XSTREAM or ONESTREAM login. When the reply arrives, it sets the config's playlist
 * type from its login type, then passes the reply to launchWithBuilder with the config's cache
 * settings and a CloudSyncPlaylistHandler. Tokens from onSdkToken are stored on the same config,
 * and expired accounts are told apart from other errors by their code.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import java.io.InputStream

internal class InitXstreamCallback(
    private val builder: PSRequestConfig,
    private val loginRequest: PSLoginRequest,
) : PSSdkCallback {

    override fun onSdkResponse(response: Any?) {
        // XSTREAM and ONESTREAM logins map to the matching playlist type; any other login type
        // keeps the playlistType already set on the config.
        val loginType = builder.loginType
        when (loginType) {
            PSLoginType.XSTREAM -> {
                builder.playlistType = PSPlaylistType.XSTREAM
            }

            PSLoginType.ONESTREAM -> {
                builder.playlistType = PSPlaylistType.ONESTREAM
            }
            else -> {}
        }
        // The playlist type is set first, so launchWithBuilder and the handler receive the updated
        // config.
        loginRequest.psAuthData.launchWithBuilder(
            response,
            builder,
            builder.useCache,
            builder.cacheKey,
            builder.cacheTime,
            CloudSyncPlaylistHandler(builder, loginRequest)
        )
    }

    override fun onSdkError(exception: Throwable) {
        // An AccountExpiredException is sent with code 4 and all others with code 1; nothing is
        // sent when hErrorListener is null.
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
        // Overwrites any token held by the config.
        builder.token = token
    }


}
