/*
 * Turns an HTTP response into exactly one callback call: the success body as a string, otherwise
 * the parsed error body, otherwise a generic null-response error.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import app.sdk.login.getErrorFromBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseBodyCollector(
    scope: CoroutineScope,
    private val callback: SdkCallback3,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        value
            .body()
            ?.use {
                callback.onSdkResponse(it.string())
            }
            ?: value
                .errorBody()
                ?.use {
                    callback.onSdkError(getErrorFromBody(it))
                } ?: ErrorReporter.reportError("Null response from API", callback)
    }
}
