/*
 * Builds a cold flow around AddDeviceRunner and collects it inside the caller's coroutine. The
 * class is itself a suspend function taking a CoroutineScope, so a caller launches it and passes
 * its own scope on to DeviceInfoCollector.
 */
package app.sdk.api

import app.sdk.callback.SdkCallback2
import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Sends the add-device request on the IO dispatcher and reports the outcome to the callback.
class AddDeviceAction(
    private val repository: AuthRepository,
    private val deviceKey: String,
    private val deviceModel: AddDeviceModel,
    private val callback: SdkCallback2
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow has been collected to the end.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only AddDeviceRunner to IO; catch sees only failures from upstream, so an
        // exception thrown inside DeviceInfoCollector reaches the caller.
        flow(AddDeviceRunner(repository, deviceKey, deviceModel))
            .flowOn(Dispatchers.IO)
            .catch(SdkErrorCollector(callback))
            .collect(DeviceInfoCollector(scope, callback))
    }
}
