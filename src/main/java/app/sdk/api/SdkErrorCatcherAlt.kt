/*
 * Reports any throwable caught upstream to SdkCallback2.onSdkError; because no value is emitted,
 * collection ends after the error.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class SdkErrorCatcherAlt(
    private val callback: SdkCallback2
) {

    suspend fun handle(
        collector: FlowCollector<Response<ResponseBody>>,
        throwable: Throwable
    ) {
        callback.onSdkError(throwable)
    }

}
