/*
 * Serves as a flow body: it performs the profile request for userId and emits the Retrofit
 * response once.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/** Executes `fetchProfile` and emits the raw `Response<ResponseBody>`. */
internal class ProfileBodyFetcher(
    private val repository: ApiRepository,
    private val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // This is a synchronous execute(), so a network failure throws instead of emitting, while
        // an HTTP error status still emits.
        collector.emit(repository.apiInterface.fetchProfile(userId).execute())
    }
}
