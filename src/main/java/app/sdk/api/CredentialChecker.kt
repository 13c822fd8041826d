/*
 * Builds a search URL from the code-mode token, stream type name and search word, and fetches it
 * through the session when the login is ONESTREAM. It implements a four-argument function type.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import app.sdk.callback.SdkCallback
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.sdk.login.ApiErrorUtils

internal class CredentialChecker(
    private val callback: SdkCallback,
    private val session: ApiRepository2,
    private val credentials: LoginCredentials
) : (PSLoginType, String, PSStreamType, String) -> Unit {
    override operator fun invoke(loginType: PSLoginType, url: String, streamType: PSStreamType, searchWord: String) {
        // Either the login type or the credentials' playlist type being ONESTREAM is enough; for
        // any other pair, nothing is reported at all.
        if (loginType == PSLoginType.ONESTREAM || credentials.playlistType == PSPlaylistType.ONESTREAM) {
            val data = credentials.codeModeToken
            // Without a code-mode token, no request is made and the callback gets an error.
            if (data != null) {
                session.fetchUrl(callback, ApiErrorUtils.buildSearchUrl(url, data, streamType.osName, searchWord))
            } else {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        }
    }
}
