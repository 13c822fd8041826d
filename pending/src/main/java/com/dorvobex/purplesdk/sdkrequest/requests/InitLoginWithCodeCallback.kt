/*
 * Completes a login by code. When the DNS lookup answers, it rewrites the shared request config
 * for that server and starts the playlist login with a LoginPlaylistResultHandler that carries the
 * reseller code. Tokens delivered through onSdkToken are stored on the same config. Errors are
 * split so that an expired account is reported with a different code from other failures.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.callback.PSSdkCallback
import app.cloud.PSRequestConfig
import app.sdk.api.DnsInfoModel
import com.dorvobex.purplesdk.sdkexception.AccountExpiredException
import com.dorvobex.purplesdk.sdkmodels.VpnModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSDnsAuthType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import java.io.InputStream

internal class InitLoginWithCodeCallback(
    private val builder: PSRequestConfig,
    private val loginRequest: PSLoginRequest,
    private val resellerCode: String,
) : PSSdkCallback {
    override fun onSdkResponse(response: Any?) {

    }

    override fun onSdkError(exception: Throwable) {
        // AccountExpiredException is checked first and sent with code 4; every other exception is
        // sent with code 1.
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
        // The config is changed in place before launchWithBuilder is called, so the launch and the
        // result handler both see the new login type, playlist type and url.
        builder.apply {
            loginType = PSLoginType.LOGIN_WITH_CODE
            // Any other DNS auth type leaves playlistType as it was.
            if (dnsAuthType == PSDnsAuthType.ONE_STREAM) playlistType = PSPlaylistType.ONESTREAM
            // Both endpoint paths are removed wherever they occur, so a postUrl of
            // host/player_api.php becomes the bare host. A postUrl that contains neither path is
            // used unchanged.
            url = dnsInfoModel.postUrl.replace("/player_api.php", "")
                .replace("/play/b2c/v1/auth", "")
            loginRequest.psAuthData.launchWithBuilder(
                response,
                builder,
                builder.useCache,
                builder.cacheKey,
                builder.cacheTime,
                LoginPlaylistResultHandler(loginRequest, builder, resellerCode)
            )
        }
    }

    override fun onSdkVpnResponse(vpn: VpnModel) {
    }

    override fun onSdkToken(token: String) {
        // The token overwrites any earlier one on the shared config object, which is the same
        // object later given to launchWithBuilder.
        builder.token = token
    }

}
