/*
 * A collector that forwards a successful body as a string, or an error body as an exception, to a
 * RecordingListener; emit simply delegates to handleResponse.
 */
package app.sdk.api

import app.callbacks.RecordingListener
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseEmitter(
    private val callback: RecordingListener
) : FlowCollector<Response<ResponseBody>> {

    /**
     * When both bodies are null, neither callback is invoked.
     */
    suspend fun handleResponse(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            callback.onSdkResponse(body.string())
            return
        } ?: response.errorBody()?.use {
            callback.onSdkError(ApiErrorUtils.toException(it))
            return
        }
    }

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

}
