/*
 * Flow body fetching one endpoint without parameters: it executes the call and emits its single
 * result, or throws and emits nothing.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.L
import retrofit2.B

class SimpleGetFlow(private val source: ApiRepository, private val endpoint: String) : suspend (FlowCollector<B<L>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<B<L>>) {
        val call = source.apiInterface.fetchEndpoint(endpoint)
        val res = call.execute()

        collector.emit(res)
    }
}
