/*
 * Reads data for deviceKey through FileFetchCoroutine on the IO dispatcher and passes the result
 * to ErrorResponseCollector. Any failure upstream of the collector is reported by
 * CatchErrorReporter to the same callback.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class StringFlowJob(
    private val repository: JsonResponseParser,
    private val deviceKey: String, private val callback: SdkCallback2
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        flow(FileFetchCoroutine(repository, deviceKey))
            .flowOn(Dispatchers.IO)
            .catch(CatchErrorReporter(callback))
            .collect(ErrorResponseCollector(callback))
    }
}
