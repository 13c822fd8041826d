/*
 * Reports flow exceptions to SdkCallback3.onSdkError and emits no fallback value, so the collector
 * receives nothing after a failure.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SdkErrorCatcherRecording(
    private val callback: SdkCallback3
) {

    suspend fun handle(
        collector: FlowCollector<Response<ResponseBody>>,
        throwable: Throwable
    ) {
        callback.onSdkError(throwable)
    }

}
