/*
 * Supplies the ConfigRepository for a parental control request through Koin, resolving it again on
 * each call from whichever scope the request exposes.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal class ParentalControlServiceProvider(val request: PMMParentalControlRequest) : () -> ConfigRepository {
    override fun invoke() : ConfigRepository{
        // Resolve from the component's own scope when it has one, else from the root scope
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            // Passing no qualifier or parameters selects the unnamed ConfigRepository definition,
            // and Koin throws if none is registered.
            component.scope.get<ConfigRepository>(ConfigRepository::class, null, null)
        } else {
            component.getKoin().scopeRegistry.rootScope.get<ConfigRepository>(ConfigRepository::class, null, null)
        }
    }

}
