/*
 * Each call resolves a ConfigRepository from Koin through the device-code request, so the lookup
 * waits until the provider is invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ConfigRepository
import org.koin.core.component.get

internal class DeviceCodeProvider(
    private val request: PSDeviceCodeRequest
) : () -> ConfigRepository {
    override fun invoke(): ConfigRepository {
        return request.get<ConfigRepository>()
    }
}
