/*
 * Collects raw auth responses. A body's text goes to repository.parseUserResponse with a
 * ResponseStringHandler wrapping listener, an error body is mapped by ErrorMapper to onSdkError,
 * and a response with neither is ignored.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseCollector5(
    private val repository: AuthRepository,
    private val listener: SdkCallback2
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        response.body()?.use { body ->
            repository.parseUserResponse(body.string(), ResponseStringHandler(listener))
            // Makes the use block yield a non-null Unit, so ?: falls through to the error body
            // only when body() itself is null, whatever parseUserResponse returns.
            Unit
        } ?: response.errorBody()?.use { err ->
            listener.onSdkError(ErrorMapper.map(err))
        }
    }
}
