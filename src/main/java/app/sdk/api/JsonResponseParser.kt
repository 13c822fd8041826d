/*
 * Sends cloud playlist calls through CloudSyncService and reports each reply to an SdkCallback.
 * Each public method only picks the call and hands it to request, which runs it blocking on the IO
 * dispatcher. The launching methods return a Job from the class's own scope, while
 * syncUserPlaylistWithData suspends its caller until the callback has run.
 */
package app.sdk.api

import app.remote.CloudSyncService
import app.sdk.listener.SdkResponseCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.callbacks.SdkCallback
import app.sdk.login.ErrorMapper
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkexception.UnknownException
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Call

class JsonResponseParser(val psApiInterface: CloudSyncService) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope and the other requests
     * running on it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Adds or updates a login's playlist in the cloud user's list. */
    suspend fun syncUserPlaylistWithData(url: String, params: Map<String, String>, callback: SdkCallback) =
        request(callback) { psApiInterface.postCloudSync(url, params) }

    fun uploadCloudSyncUserPlaylist(url: String, params: Map<String, String>, callback: SdkCallback) =
        scope.launch { request(callback) { psApiInterface.postCloudSync(url, params) } }

    fun getPlaylistCloudUser(userId: String, callback: SdkCallback) =
        scope.launch { request(callback) { psApiInterface.getCloudItem(ErrorMapper.getPlaylistUrl(PurpleSDK.purpleUserBaseUrl)) } }

    fun deletePlaylistCloudUser(userId: String, playlistId: String?, callback: SdkCallback) = scope.launch {
        request(callback) { psApiInterface.deleteCloudItem(ErrorMapper.deletePlaylistUrl(PurpleSDK.purpleUserBaseUrl, playlistId.orEmpty())) }
    }

    /** Runs the call; a body goes through dispatchResponse, an error status to the callback. */
    private suspend fun request(callback: SdkCallback, call: () -> Call<ResponseBody>) = withContext(Dispatchers.IO) {
        try {
            val response = call().execute()
            // dispatchResponse returns Unit, so the let result is non-null whenever a body string
            // exists. The elvis branch runs only when body() is null, as Retrofit gives for a
            // non-2xx status, and it falls back to UnknownException when there is no error body
            // either.
            response.body()?.string()?.let { dispatchResponse(callback, it) }
                ?: callback.onSdkError(response.errorBody()?.let { ErrorMapper.map(it) } ?: UnknownException())
        } catch (e: Exception) {
            callback.onSdkError(e)
        }
    }

    companion object {

        /** Reports the raw response when its `status` field is a String, otherwise reports the `message` field as an error. */
        @JvmStatic
        fun dispatchResponse(listener: SdkResponseCallback, response: String) {
            try {
                // A body that is not a JSON object throws here and is reported through the catch
                // below.
                val obj = JSONObject(response)
                when {
                    // Only the type of status is checked, not its value: {"status":"false"} still
                    // counts as a success, while a boolean, numeric or missing status goes to the
                    // error branch.
                    obj.opt("status") is String -> listener.onSdkResponse(response)
                    else -> {
                        listener.onSdkError(Throwable("Failure: ${obj.optString("message")}"))
                    }
                }
            } catch (e: Exception) {
                listener.onSdkError(e)
            }

        }


    }

}
