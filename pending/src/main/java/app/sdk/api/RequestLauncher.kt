/*
 * Builds a flow from the repository and key, runs its upstream on the IO dispatcher, and sends
 * upstream errors and emitted values to handlers built on one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class RequestLauncher(private val client: ApiRepository,
private val key: String,
private val callback: SdkCallback3){

    suspend fun launch(scope : CoroutineScope){
        GetRequestFlow2(client, key)
                .flowOn(Dispatchers.IO)
                .catch {  ErrorSuspendLambda(callback).handle(it) }
                .collect(ParentalControlCollector(scope, callback))
    }
}
