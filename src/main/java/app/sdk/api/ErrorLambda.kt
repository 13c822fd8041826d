/*
 * Serves as a catch handler for nullable Retrofit response flows. The throwable goes to onSdkError
 * and nothing is emitted, so the flow ends after the error.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class ErrorLambda(private val callback: SdkCallback3) :
    suspend (FlowCollector<Response<ResponseBody>?>, Throwable) -> Unit {

    override suspend operator fun invoke(flowCollector: FlowCollector<Response<ResponseBody>?>, throwable: Throwable): Unit =
        callback.onSdkError(throwable)
}
