/*
 * Sends one add-device request with the given token and device model, blocking on execute(), and
 * emits the raw response to the collector.
 */
package app.sdk.api

import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import retrofit2.Response

class AddDeviceRunner(
    private val api: AuthRepository,
    private val token: String,
    private val device: AddDeviceModel
) {

    suspend fun run(collector: FlowCollector<Response<ResponseBody>>) {
        val resp = api.apiInterface.addDevice(token, device).execute()
        collector.emit(resp)
    }
}
