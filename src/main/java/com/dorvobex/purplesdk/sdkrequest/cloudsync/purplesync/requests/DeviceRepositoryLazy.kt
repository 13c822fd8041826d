/*
 * Resolves the PSCloudApiRepository for a device request through Koin. A request that is a
 * KoinScopeComponent is served from its own scope; any other request is served from the root scope
 * of its Koin instance.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

import repository.PSCloudApiRepository

class DeviceRepositoryLazy(private val request: PUDeviceRequest) : () -> PSCloudApiRepository {
    override fun invoke(): PSCloudApiRepository {
        val component: KoinComponent = request
        return when (component) {
            is KoinScopeComponent -> component.scope.get(PSCloudApiRepository::class, null, null)
            else -> component.getKoin().scopeRegistry.rootScope.get(PSCloudApiRepository::class, null, null)
        }
    }
}
