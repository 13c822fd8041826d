/*
 * Routes a stream request by account kind. For non-OneStream logins and playlists it builds a URL,
 * a body and query parameters through ErrorMapper and posts them. Otherwise it needs the stored
 * codeModeToken to build a OneStream URL for a GET, and reports an error through the callback when
 * that token is absent.
 */
package app.sdk.api

import app.cloud.LoginCredentials
import app.sdk.login.ApiErrorUtils
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType

internal class FetchDataFunction(
    private val callback: SdkCallback,
    private val repository: ApiRepository2,
    private val config: LoginCredentials
) : (PSLoginType, String, PSStreamType, String, String, String) -> Unit {

    override fun invoke(
        loginType: PSLoginType,
        url: String,
        streamType: PSStreamType,
        unm: String,
        pwd: String,
        streamId: String
    ) {
        // Both checks must pass for the POST path. For example, a non-OneStream loginType with
        // playlistType ONESTREAM still takes the token path.
        if (loginType != PSLoginType.ONESTREAM && config.playlistType != PSPlaylistType.ONESTREAM) {
            // header holds the buildApiUrl result and is passed as the first argument to
            // postRequest.
            val header = ApiErrorUtils.ErrorMapper.buildApiUrl(url)
            val body = ApiErrorUtils.ErrorMapper.buildStreamBody(streamType, streamId,  unm,  pwd)
            val queryParams =
                ApiErrorUtils.ErrorMapper.buildStreamQueryParams(
                    url,
                    unm,
                    pwd,
                    streamType,
                    streamId
                )
            repository.postRequest(header, body, queryParams, callback)
        } else {
            val deviceKey = config.codeModeToken
            // A null token ends here with an IllegalStateException passed to onSdkError, and no
            // request is made.
            if (deviceKey!= null){
                repository.getRequest(callback,ApiErrorUtils.ErrorMapper.buildOneStreamUrl(url, deviceKey,streamType.osName,streamId))

            } else {
                callback.onSdkError(IllegalStateException("Do not forget to pass required credential"))
            }
        }
    }
}
