/*
 * Builds a flow from the repository, key and map, runs its upstream on the IO dispatcher and
 * routes both results and errors to one callback.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class MapRequestLauncher(private val client: ApiRepository,
private val key: String,
private val map: Map<String, String>,
private val callback: SdkCallback3){

    suspend fun launch(scope : CoroutineScope){
        FetchRequestLambda(client, key, map)
                .flowOn(Dispatchers.IO)
                .catch {  ErrorCatchLambdaThree(callback).handle(it) }
                .collect(ApiResponseCollector4(scope, callback))
    }
}
