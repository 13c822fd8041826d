/*
 * Runs a filtered request flow on IO for a read-only parameter map. Failures go to the callback,
 * and responses go to UserProfileCollector2 with the caller's scope.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class MapFetchFlowRunner(private val source: ApiRepository, private val endpoint: String, private val params: Map<String, String>, private val callback: SdkCallback3) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Because catch follows flowOn, request failures are handled here, but collector failures
        // are not.
        flow(FilteredRequestFlow(source, endpoint, params)).flowOn(Dispatchers.IO).catch(SdkErrorForwarder(callback)).collect(UserProfileCollector2(coroutineScope, callback))
    }
}
