/*
 * Runs one channel request as a flow and sends either the collected results or a handled error to
 * a single callback.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback3
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ChannelFetcher(
    private val repository: ApiClient,
    private val key: String,
    private val callback: SdkCallback3,
) {
    suspend operator fun invoke() {
        // flowOn moves only this builder onto the IO dispatcher, and catch handles only upstream
        // errors, so an exception thrown inside the collector still reaches the caller.
        flow { ChannelFlowBuilder(repository, key).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { ChannelErrorHandler(callback).handle(it) }
            .collect(ChannelResultCollector(callback))
    }
}
