/*
 * Fetches one session by id as a flow on the IO dispatcher. A thrown error goes to the error
 * handler and emitted results go to the result collector, and both are backed by one callback.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SessionFetcher(
    private val api: ApiService,
    private val sessionId: String,
    private val callback: SdkCallback2
) {
    suspend operator fun invoke() {
        flow { SessionFlowBuilder(api, sessionId).invoke(this) }
            .flowOn(Dispatchers.IO)
            .catch { SessionErrorHandler(callback).handle(it) }
            .collect(SessionResultCollector(callback))
    }
}
