/*
 * Maps each emitted Retrofit response onto one SdkCallback2 call: the body text on success, or the
 * parsed error body otherwise.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import app.sdk.login.ApiErrorUtils
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ApiResponseCollector2(private val callback: SdkCallback2) : FlowCollector<Response<ResponseBody>> {
    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body()
        if (body != null) {
            // use closes the body once string() has read it.
            body.use { callback.onSdkResponse(it.string()) }
        } else {
            // When both body and error body are null, the callback hears nothing.
            value.errorBody()?.use { errorBody ->
                callback.onSdkError(ApiErrorUtils.parseErrorBody(errorBody))
            }
        }
    }
}
