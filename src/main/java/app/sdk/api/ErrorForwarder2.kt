/*
 * Acts as a flow catch handler that passes any upstream failure straight to the recording
 * listener; the collector argument is ignored, so nothing further is emitted.
 */
package app.sdk.api

import app.sdk.callback.RecordingListener
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class ErrorForwarder2(
    private val callback: RecordingListener,
) : suspend (FlowCollector<Response<ResponseBody>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>, error: Throwable) {
        callback.onSdkError(error)
    }
}
