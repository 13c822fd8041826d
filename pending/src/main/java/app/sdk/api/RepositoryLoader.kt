/*
 * Fetches with RawFetchFlow on the IO dispatcher, routes upstream exceptions to ErrorFlowHandlerD
 * and results to AiResponseCollector, which also receives the caller's scope.
 */
package app.sdk.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RepositoryLoader(private val repository: ApiRepository, private val query: String, private val callback: SdkCallback3) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val flow = flow {
            RawFetchFlow(repository, query).invoke(this)
        }.flowOn(Dispatchers.IO).catch {
            ErrorFlowHandlerD(callback).invoke(this, it)
        }

        // collect returns only after the flow completes, so invoke suspends for the whole request.
        flow.collect(AiResponseCollector(scope, callback))
    }


}
