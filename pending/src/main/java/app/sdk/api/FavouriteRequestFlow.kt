/*
 * Sends a bulk favourite request with the given token as a single blocking call and emits the
 * unparsed response, leaving success and error handling to whoever collects the flow.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class FavouriteRequestFlow(
    private val api: ApiRepository,
    private val token: String,
    private val request: BulkFavouriteRequest,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(api.apiInterface.bulkFavourite(token, request).execute())
    }
}
