/*
 * Starts a category request by one of two routes. The OneStream route is chosen by the login type
 * or the stored playlist type. It builds a URL from the code-mode token and issues a GET that
 * reports to a ScopedCallback. Every other route POSTs a multipart form with the username,
 * password and stream category, and routes the result through an SdkResponseRouter.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import app.cloud.LoginCredentials
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody

internal class LoginRequestInvoker(
    private val callback: SdkCallback,
    private val owner: ApiRepository2,
    private val credentials: LoginCredentials
) {
    operator fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        streamType: PSStreamType,
        un: String,
        pwd: String
    ) {
        when {
            loginType == PSLoginType.ONESTREAM || credentials.playlistType == PSPlaylistType.ONESTREAM -> {
                // let runs only for a non-null codeModeToken, so scopedCallback is null exactly
                // when the token is missing.
                val scopedCallback = credentials.codeModeToken?.let {
                    val url = ApiErrorUtils.ErrorMapper.buildOneStreamUrl(
                        baseUrl,
                        it,
                        streamType.osName
                    )
                    ScopedCallback(owner, streamType, callback, credentials).also { scoped ->
                        owner.getRequest(scoped, url)
                    }
                }
                // With no token no request is sent, and the caller learns of it through
                // onSdkError.
                if (scopedCallback == null) {
                    callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
                }
            }

            else -> {
                val url = ApiErrorUtils.ErrorMapper.buildApiUrl(baseUrl)
                val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("username", un)
                    .addFormDataPart("password", pwd)
                    .addFormDataPart("action", streamType.category)
                    .build()
                // The third argument is a category URL built from the same base URL, username,
                // password and category.
                owner.postRequest(
                    url,
                    body,
                    ApiErrorUtils.ErrorMapper.buildCategoryUrl(baseUrl, un, pwd, streamType.category),
                    SdkResponseRouter(owner, streamType, callback, credentials)
                )
            }
        }
    }
}
