/*
 * Sends a Retrofit response to SdkCallback3: a body goes to onSdkResponse as text, otherwise an
 * error body goes to onSdkError after ApiErrorUtils.map. When neither body is present,
 * ErrorReporter.reportError is called instead.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiResponseCollector4(
    scope: CoroutineScope,
    val callback: SdkCallback3
) : FlowCollector<Response<ResponseBody?>> {

    override suspend fun emit(response: Response<ResponseBody?>) {
        val successBody = response.body()
        var success = false

        // use closes the body after reading, even if the callback throws.
        if (successBody != null) {
            successBody.use { body ->
                val result = body.string()
                callback.onSdkResponse(result)
                success = true
            }

        } else {
            response.errorBody()?.use { body ->
                val errorMessage = ApiErrorUtils.map(body)
                callback.onSdkError(errorMessage)
                success = true
            }
        }

        // Only reached with success still false when both body() and errorBody() were null.
        if (!success)
            ErrorReporter.reportError("Null response from API", callback)
    }
}
