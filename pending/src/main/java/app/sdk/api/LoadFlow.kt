/*
 * Loads data for the key on the IO dispatcher and passes the result to SingleDeviceInfoCollector.
 * Exceptions thrown by load are reported through onSdkError instead of being thrown.
 */
package app.sdk.api

import callbacks.SdkCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadFlow(
    private val repository: ApiHolder,
    private val key: String,
    private val listener: SdkCallback2
) {
    suspend fun run() {
        val flow = flow { emit(repository.load(key)) }
        flow.flowOn(Dispatchers.IO)
            .catch { listener.onSdkError(it) }
            .collect(SingleDeviceInfoCollector(listener))
    }
}
