/*
 * Does the same device lookup as a flow body through ApiRepository2's service, executing
 * synchronously and emitting the single raw response unchanged.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

internal class DeviceFetchFlowAlt(
    private val api: ApiRepository2,
    private val deviceId: String,
) : suspend (FlowCollector<Response<ResponseBody>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<ResponseBody>>) {
        collector.emit(api.apiService.getDevice(deviceId).execute())
    }
}
