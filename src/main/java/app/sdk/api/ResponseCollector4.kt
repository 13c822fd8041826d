/*
 * Delivers the response body to the callback as its raw string and closes it by use. An error body
 * is mapped to onSdkError, and a response with neither body triggers ErrorReporter's null-response
 * message.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import app.sdk.login.ApiErrorUtils
import okhttp3.ResponseBody
import retrofit2.Response

internal class ResponseCollector4(
    scope: CoroutineScope,
    private val callback: SdkCallback3
) : FlowCollector<Response<*>> {
    override suspend fun emit(value: Response<*>) {
        (value.body() as ResponseBody?)?.use { responseBody ->
            callback.onSdkResponse(responseBody.string())
        } ?: value.errorBody()?.use {
            callback.onSdkError(ApiErrorUtils.ErrorMapper.fromErrorBody(it))
        } ?: ErrorReporter.reportError("Null response from API", callback)
    }
}
