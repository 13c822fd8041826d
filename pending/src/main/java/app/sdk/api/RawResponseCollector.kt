/*
 * Sends the text of a response body to the listener, or maps the error body to an error when there
 * is no body.
 */
package app.sdk.api

import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RawResponseCollector(
    private val listener: RecordingListener
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // Both bodies are closed by use after reading; a response carrying neither produces no
        // listener call.
        response.body()?.use { body ->
            listener.onSdkResponse(body.string())
        } ?: response.errorBody()?.use { errorBody ->
            listener.onSdkError(ApiErrorUtils.ErrorMapper.map(errorBody))
        }
    }
}
