/*
 * Flow body for a parameterized search: it builds the call from endpoint and params, runs it with
 * execute and emits the result once, or throws without emitting.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.L
import retrofit2.B

class MapRequestFlow3(private val source: ApiRepository, private val endpoint: String, private val params: Map<String, String>) : suspend (FlowCollector<B<L>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<B<L>>) {
        val call = source.apiInterface.searchWithParams(endpoint, params)
        val res = call.execute()

        collector.emit(res)
    }
}
