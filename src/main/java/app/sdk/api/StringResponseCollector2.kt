/*
 * Passes a response body to the callback as a raw string, or maps the error body through
 * ErrorMapper to onSdkError.
 */
package app.sdk.api

import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class StringResponseCollector2(private val callback: SdkCallback2) :
    FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(response: Response<ResponseBody>) {
        if (response.body() != null) {
            // The body is read once inside use, which closes it. When neither body is present, the
            // method returns without calling the callback.
            response.body()?.use { body ->
                return callback.onSdkResponse(body.string())


            }
        } else response.errorBody()?.use { errorResponse ->
            callback.onSdkError(ApiErrorUtils.ErrorMapper.errorFromBody(errorResponse))
        }
    }

}
