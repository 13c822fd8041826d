/*
 * Sends the login request for a chosen stream type. In the standard case this is a multipart form
 * posted to the playlist URL, and otherwise it is a one-stream channel fetch keyed by the stored
 * app code.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import app.sdk.login.getAllChannels
import app.sdk.login.getAllPlayList
import app.sdk.login.getPlayListUrl
import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import okhttp3.MultipartBody

internal class CredentialLoginRequestHandler(
    private val callback: SdkCallback,
    private val repository: AiRepository,
    private val credentials: LoginCredentials,
) : (PSLoginType, String, PSStreamType, String, String) -> Unit {
    override operator fun invoke(
        loginType: PSLoginType,
        baseUrl: String,
        streamType: PSStreamType,
        un: String,
        pwd: String
    ) {
        // Same branch rule as plain login: if either type is ONESTREAM, the else branch runs.
        if (loginType != PSLoginType.ONESTREAM && credentials.playlistType != PSPlaylistType.ONESTREAM) {
            val streamUrl = getPlayListUrl(baseUrl)
            // The form's action field and the playlist URL both take streamType.stream, so they
            // name the same stream.
            repository.login(
            streamUrl,
                MultipartBody
                .Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("username", un)
                .addFormDataPart("password", pwd)
                .addFormDataPart("action", streamType.stream)
                .build(),
                getAllPlayList( baseUrl, un, pwd, streamType.stream), callback)
        } else {
            // Without a codeModeToken no request is sent, and the error goes to the callback
            // instead of being thrown.
            credentials.codeModeToken?.let { appCode ->
                repository.fetchOneStream(
                    callback,
                    getAllChannels(baseUrl, appCode, streamType.osName)
                )
            } ?: callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
        }
    }

}
