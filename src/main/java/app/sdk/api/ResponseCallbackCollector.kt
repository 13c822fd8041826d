package app.sdk.api

import app.sdk.callback.SdkCallback3
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

// Forwards the response body or error body to the callback; reports an error when both are missing.
class ResponseCallbackCollector(
    scope: CoroutineScope,
    private val callback: SdkCallback3
) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body()
        if (body != null) {
            body.use { callback.onSdkResponse(it.string()) }
            return
        }

        value.errorBody()?.use { errorBody ->
            callback.onSdkError(ApiErrorUtils.parseErrorBody(errorBody))
            // Returning from inside use still closes the error body first.
            return
        }

        // Reached only when both body and errorBody are null.
        ErrorReporter.reportError("Null response from API", callback)
    }
}
