/*
 * Fetches one profile's avatar list with a blocking call and emits the full Response, including
 * error statuses, into the collector.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.AvatarListModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class AvatarListFetcher(
    private val service: ApiRepository,
    private val profileId: String,
) {
    suspend operator fun invoke(collector: FlowCollector<Response<AvatarListModel>>) {
        service.apiInterface.getAvatarList(profileId).execute().also { collector.emit(it) }
    }
}
