/*
 * Resolves a ConfigRepository for the playlist request through Koin, taking it from the request's
 * own scope when the request is a scope component and from the root scope otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class KoinServiceProvider(val request: PMediaMCloudPlaylistRequest) : () -> ConfigRepository {
    override fun invoke(): ConfigRepository {
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            component.scope.get()
        } else {
            component.getKoin().scopeRegistry.rootScope.get()
        }
    }
}
