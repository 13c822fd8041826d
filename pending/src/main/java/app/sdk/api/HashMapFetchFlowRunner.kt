/*
 * Runs a parameterized request flow. Responses reach the history collector, which is bound to the
 * caller's scope, and failures reach the callback through the propagator.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class HashMapFetchFlowRunner(private val source: ApiRepository, private val endpoint: String, private val params: HashMap<String, String>, private val callback: SdkCallback3) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val flow = flow(MapRequestFlow2(source, endpoint, params))
        // catch comes after flowOn, so it handles failures of the request but not exceptions
        // thrown by the collector itself.
        flow.flowOn(Dispatchers.IO).catch(SdkErrorPropagator(callback)).collect(HistoryResponseCollector(coroutineScope, callback))
    }
}
