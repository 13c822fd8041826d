/*
 * Flow builder block that fetches the file at path through api.service and emits the one raw
 * response it gets.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class FileFetchCoroutine(
    private val api: DeviceApi,
    private val path: String
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Response<ResponseBody>>) {
        // Blocking call; an I/O failure throws out of the flow instead of being emitted.
        flow.emit(api.service.fetchFile(path).execute())
    }
}
