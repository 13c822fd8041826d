/*
 * Serves as a flow body: it performs the playlist request for playlistId and emits the Retrofit
 * response once.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

/** Executes `fetchPlaylist` and emits the raw `Response<ResponseBody>`. */
internal class PlaylistBodyFetcher(
    private val repository: ApiRepository,
    private val playlistId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        // execute() blocks the current thread and throws on I/O failure; non-2xx responses are
        // still emitted.
        collector.emit(repository.apiInterface.fetchPlaylist(playlistId).execute())
    }
}
