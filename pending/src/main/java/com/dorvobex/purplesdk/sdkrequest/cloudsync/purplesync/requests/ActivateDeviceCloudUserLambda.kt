package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import endpoints.activateDeviceUrl

/** Activates the current device for the Purple Cloud user with provided device and plan ids. */
class ActivateDeviceCloudUserLambda(
    private val request: PUDeviceRequest
) : Function3<String, String, String, Unit> {
    override fun invoke(baseUrl: String, hDeviceId: String, hPlanId: String) {
        // Values go out unchecked, empty strings included.
        val map = mapOf("device_id" to hDeviceId, "plan_id" to hPlanId)

        // The response is handled by ActivateDeviceCloudUserCallback.
        request.psCloudApiRepository.submitAction(
            url = activateDeviceUrl(baseUrl),
            params = map,
            callback = ActivateDeviceCloudUserCallback(request)
        )
    }
}
