/*
 * Hands a caught flow exception to the SdkCallback's onSdkError and emits no replacement response
 * to the collector.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SdkErrorCatcherLegacy(
    private val callback: SdkCallback
) {

    suspend fun handle(
        collector: FlowCollector<Response<ResponseBody>>,
        throwable: Throwable
    ) {
        callback.onSdkError(throwable)
    }

}
