/*
 * Runs a bulk favourite request as a cold flow: BulkFavouriteFlow emits on the IO dispatcher,
 * upstream failures go to BulkFavouriteErrorHandler with errorCallback, and emitted values reach
 * BulkFavouriteCollector.
 */
package app.sdk.api

import app.callbacks.SdkCallback3
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BulkFavouriteAction(
    private val apiClient: ApiClient,
    private val mediaId: String,
    private val bulkRequest: BulkFavouriteRequest,
    private val errorCallback: SdkCallback3
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        return flow {
            BulkFavouriteFlow(
                apiClient, mediaId, bulkRequest
            )(this)
        }
            .flowOn(Dispatchers.IO)
            .catch { e -> BulkFavouriteErrorHandler(errorCallback)(this, e) }
            .collect(BulkFavouriteCollector(scope, errorCallback))
    }
}
