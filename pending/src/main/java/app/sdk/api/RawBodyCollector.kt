/*
 * Forwards a response to the callback: a successful body is read as text and passed to the parser
 * for dispatch, while an error body is mapped by ApiErrorUtils into an error.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class RawBodyCollector(
    private val cache: JsonResponseParser,
    private val callback: SdkCallback2,
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        value.body()?.use { body ->
            cache.dispatchResponse(callback, body.string())
        } ?: value.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiErrorUtils.map(errorBody))
        }
    }
}
