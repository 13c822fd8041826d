/*
 * Runs a blocking device lookup for one device id through ApiRepository's interface and emits the
 * raw response as the flow's only value.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class DeviceFetchFlow(
    private val api: ApiRepository,
    private val deviceId: String,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(api.apiInterface.getDevice(deviceId).execute())
    }
}
