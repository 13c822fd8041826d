/*
 * Chooses between standard and one-stream login for a base URL and a set of user credentials,
 * builds the needed URLs and body, and passes the callback to the repository call.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import app.sdk.login.getCredentialsBody
import app.sdk.login.getPlayListUrl
import app.sdk.login.getUserInfoUrl
import app.sdk.login.getLoginUrl
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import kotlinx.coroutines.launch

internal class CredentialLoginHandler(
    private val callback: SdkCallback,
    private val repository: AiRepository,
    private val credentials: LoginCredentials,
) : (PSLoginType, String, String, String) -> Unit {
    override operator fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        userName: String,
        pwd: String,
    ) {
        // Standard login needs both the requested type and the stored playlist type to be
        // non-ONESTREAM. For example, a loginType of ONESTREAM takes the one-stream branch
        // whatever the playlist type is.
        if (loginType != PSLoginType.ONESTREAM && credentials.playlistType != PSPlaylistType.ONESTREAM) {
            repository
                .login(
                    getPlayListUrl(baseUrl),
                    getCredentialsBody(userName, pwd),
                    getUserInfoUrl(baseUrl, userName, pwd),
                    callback,
                )
        } else {
            repository.loginOneStream(callback, getLoginUrl(baseUrl), getCredentialsBody(userName, pwd))
        }
    }
}
