/*
 * Flow body for a parameterized query: it builds the call from endpoint and params, executes it
 * and emits its one result. If execute throws, nothing is emitted.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.L
import retrofit2.B

class MapQueryFlow(private val source: ApiRepository, private val endpoint: String, private val params: Map<String, String>) : suspend (FlowCollector<B<L>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<B<L>>) {
        val call = source.apiInterface.queryWithParams(endpoint, params)
        val res = call.execute()

        collector.emit(res)
    }
}
