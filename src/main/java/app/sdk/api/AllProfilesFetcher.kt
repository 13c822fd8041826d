/*
 * Makes a blocking getAllProfiles call for the user and emits the whole Retrofit response, success
 * or error status, into the given collector.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class AllProfilesFetcher(
    private val repository: ApiRepository,
    private val userId: String
) {
    suspend fun fetch(collector: FlowCollector<Response<Map<String, List<AllProfilesModel>>>>) {
        // execute() blocks the current thread; if it throws, nothing is emitted.
        val response = repository.apiInterface.getAllProfiles(userId).execute()
        collector.emit(response)
    }
}
