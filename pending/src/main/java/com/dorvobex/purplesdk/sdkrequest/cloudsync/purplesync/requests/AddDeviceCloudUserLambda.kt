package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkmodels.cloudsync.AddDeviceModel
import endpoints.addDeviceUrl

/**
 * Registers the current SDK device with Purple Cloud using the provided payload.
 */
class AddDeviceCloudUserLambda(
    private val request: PUDeviceRequest
) : Function2<String, AddDeviceModel, Unit> {
    override fun invoke(baseUrl: String, model: AddDeviceModel) {
        // The model is sent as given, with no check here; AddDeviceCloudUserCallback handles the
        // response.
        request.psCloudApiRepository.addDeviceAction(
            url = addDeviceUrl(baseUrl),
            addDeviceModel = model,
            callback = AddDeviceCloudUserCallback(request)
        )
    }
}
