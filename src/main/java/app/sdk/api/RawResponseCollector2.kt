/*
 * Delivers the body string or the error-body exception to the callback, and falls back to a
 * null-response report when neither is present.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class RawResponseCollector2(
    private val callback: SdkCallback3,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use { body ->
            callback.onSdkResponse(body.string())
            // Each branch returns from emit, so the fallback report below runs only when both
            // bodies are null.
            return
        } ?: value.errorBody()?.use { err ->
            callback.onSdkError(ApiErrorUtils.toException(err))
            return
        }

        ErrorReporter.reportError("Null response from API", callback)
    }
}
