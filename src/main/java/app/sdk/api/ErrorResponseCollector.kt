/*
 * Turns each Retrofit response into at most one listener callback. A present body is read as a
 * string and passed to onSdkResponse. Otherwise a present error body is parsed by ErrorMapper and
 * passed to onSdkError.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import app.sdk.login.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ErrorResponseCollector(
    val listener: SdkCallback2
) : FlowCollector<Response<ResponseBody>> {

    override suspend fun emit(value: Response<ResponseBody>) {
        val body = value.body()
        if (body != null) {
            val listener = this.listener
            // use closes the body after reading, also when the callback throws.
            body.use { b ->
                listener.onSdkResponse(b.string())
            }
        } else {
            val listener = this.listener
            val errorBody = value.errorBody()
            // A response with both body and error body null produces no callback at all.
            if (errorBody != null) {
                errorBody.use { eb ->
                    listener.onSdkError(ErrorMapper.parseError(eb))
                }
            }
        }
    }
}
