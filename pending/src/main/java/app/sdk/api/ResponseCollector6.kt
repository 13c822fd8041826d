/*
 * Turns an emitted Retrofit response into a callback: a non-null body is read as text and sent to
 * onSdkResponse, otherwise the error body is mapped to a Throwable for onSdkError.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class ResponseCollector6(private val callback: SdkCallback2) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        ((value as Response<*>).body() as ResponseBody?)?.run {
            use {
                callback.onSdkResponse(it.string())
            }
        } ?: run {
            // If both body and error body are null, neither callback fires; use closes whichever
            // body was read.
            value.errorBody()?.run {
                use {
                    callback.onSdkError(ErrorMapper.toThrowable(it))
                }
            }
        }

    }
}
