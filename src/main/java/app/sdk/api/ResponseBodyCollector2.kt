/*
 * Maps each response to one listener call: the success body read as a string, or else the parsed
 * error body, with use closing it.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseBodyCollector2(
    private val listener: SdkCallback2
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // If both bodies are null, the listener is not called.
        value.body()?.use { body ->
            listener.onSdkResponse(body.string())
        } ?: value.errorBody()?.use { listener.onSdkError(ApiErrorUtils.parseError(it)) }
    }
}
