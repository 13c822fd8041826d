/*
 * Runs one request through ApiCallFlowA on the IO dispatcher and hands each emitted value to
 * DeviceResponseCollector, which receives it in the caller's context.
 */
package app.sdk.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ClientRequestLoader(private val api: AuthRepository, private val query: String, private val callback: SdkCallback2) {

    suspend operator fun invoke() {
        val flow = flow {
            ApiCallFlowA(api, query)
                .invoke(this)
        }.flowOn(Dispatchers.IO)
            .catch {
                // Catch sits after flowOn, so failures thrown upstream on the IO thread reach
                // SdkErrorReporter, while exceptions thrown by the collector are not caught here.
                SdkErrorReporter(callback).invoke(this, it)
            }
        flow.collect(DeviceResponseCollector(callback))
    }
}
