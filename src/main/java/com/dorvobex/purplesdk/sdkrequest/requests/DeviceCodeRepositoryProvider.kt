/*
 * Supplies the PSApiRepository for a device-code request from Koin, looking it up with no
 * qualifier and no parameters.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import com.dorvobex.purplesdk.sdkrequest.requests.PSApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class DeviceCodeRepositoryProvider(
    private val request: PSDeviceCodeRequest
) : () -> PSApiRepository {
    override fun invoke(): PSApiRepository {
        // Viewing the request as a KoinComponent lets the runtime check below decide which scope
        // serves the lookup.
        val component: KoinComponent = request
        // Scoped components resolve from their own scope, others from the root scope
        return if (component is KoinScopeComponent) {
            component.scope.get(
                PSApiRepository::class, null, null
            )
        } else {
            // In both branches Koin's get throws when no PSApiRepository definition can be
            // resolved.
            component.getKoin().scopeRegistry.rootScope.get(
                PSApiRepository::class, null, null
            )
        }
    }
}
