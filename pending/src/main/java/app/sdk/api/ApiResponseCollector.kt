/*
 * Forwards each Retrofit response emitted into it to the listener: a present body goes on as its
 * full text, otherwise the error body is mapped to an error and reported.
 */
package app.sdk.api

import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiResponseCollector(
    private val listener: RecordingListener
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        handleResponse(value)
    }

    private suspend fun handleResponse(response: Response<ResponseBody>) {
        // Each use block closes the body it read; when both body and errorBody are null the
        // listener is not called at all.
        response.body()?.use { body ->
            listener.onSdkResponse(body.string())
        } ?: response.errorBody()?.use { errorBody ->
            listener.onSdkError(ApiErrorUtils.ErrorMapper.map(errorBody))
        }
    }
}
