/*
 * Builds a flow from the repository and key, runs its upstream on the IO dispatcher, and passes
 * upstream errors and emitted values to handlers built on one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ListRequestLauncher(private val client: ApiRepository2,
private val key: String,
private val callback: SdkCallback){

    suspend fun launch(scope : CoroutineScope){
        VpnFetchLambda(client, key)
                .flowOn(Dispatchers.IO)
                .catch {  ErrorFlowHandlerA(callback).handle(it) }
                .collect(VpnCollector(scope, callback))
    }
}
