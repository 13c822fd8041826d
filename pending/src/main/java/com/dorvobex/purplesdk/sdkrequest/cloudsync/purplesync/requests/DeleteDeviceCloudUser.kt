/*
 * Deletes one device from the cloud: it builds the device-specific delete URL, attaches a listener
 * that reports the update to the device request, and runs performDeleteRequest in a coroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.login.ErrorMapper
import kotlinx.coroutines.launch

class DeleteDeviceCloudUser(
    private val deviceRequest: PUDeviceRequest
) : (String, String) -> Unit {
    /**
     * hDeviceId goes only into the URL, so each call targets exactly one device.
     */
    override fun invoke(baseUrl: String, hDeviceId: String) {
        val apiRepository = deviceRequest.psCloudApiRepository
        val url = ErrorMapper.deleteDeviceUrl(baseUrl, hDeviceId)
        val listener = notifyDeleteDeviceUpdated(deviceRequest)
        apiRepository.scope.launch { performDeleteRequest(apiRepository, url, listener) }
    }
}
