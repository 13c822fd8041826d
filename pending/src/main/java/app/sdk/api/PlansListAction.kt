/*
 * Fetches plans for a query through PlansQueryFlow on IO, and both PlansErrorHandler and
 * PlansCollector report to listener.
 */
package app.sdk.api

import app.callbacks.SdkCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class PlansListAction(
    private val repository: ApiService,
    private val query: String,
    private val params: Map<String, String>,
    private val listener: SdkCallback2
) {
    /**
     * Exceptions thrown inside PlansCollector pass by catch and propagate out of invoke.
     */
    suspend operator fun invoke() {
        return flow { PlansQueryFlow(repository, query, params)(this) }
            .flowOn(Dispatchers.IO)
            .catch { e -> PlansErrorHandler(listener)(this, e) }
            .collect(PlansCollector(listener))
    }
}
