/*
 * Builds the request from query and params through MapQueryFlow on the IO dispatcher. Upstream
 * exceptions go to SdkErrorRelay4 and the emitted response goes to ResponseCollectorAlt, sharing
 * one listener.
 */
package app.sdk.api

import callbacks.SdkCallback3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MappedFetchFlow(
    private val repository: ApiRepository,
    private val query: String,
    private val params: Map<String, Any>,
    private val listener: SdkCallback3
) {
    suspend fun run() {
        // Blocking execute() inside MapQueryFlow runs on IO, while listener callbacks stay on the
        // caller's coroutine.
        flow(MapQueryFlow(repository, query, params))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorRelay4(listener))
            .collect(ResponseCollectorAlt(listener))
    }
}
