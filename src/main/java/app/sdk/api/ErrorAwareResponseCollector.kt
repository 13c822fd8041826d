/*
 * Forwards each response to the callback: the body as a string on success, or else the error body
 * converted to an exception.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ErrorAwareResponseCollector(
    private val callback: SdkCallback2
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        // use closes each body after it is read; if neither body is present, no callback runs.
        value.body()?.use { body ->
            callback.onSdkResponse(body.string())
        } ?: value.errorBody()?.use {
            callback.onSdkError(ApiErrorUtils.toException(it))
        }
    }
}
