/*
 * Flow body for device authorization: it submits the device code and MAC address requests to url
 * through the repository's search service, executes that call and emits its one result.
 */
package app.sdk.api

import kotlinx.coroutines.flow.FlowCollector
import okhttp3.J
import okhttp3.L
import retrofit2.B

class DeviceCodeRequestFlow(private val repository: AiRepository, private val url: String, private val deviceCodeRequest: J, private val macAddressRequest: J) : suspend (FlowCollector<B<L>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<B<L>>) {
        val call = repository.psApiInterface.submitDeviceAuth(url, deviceCodeRequest, macAddressRequest)
        val res = call.execute()

        collector.emit(res)
    }
}
