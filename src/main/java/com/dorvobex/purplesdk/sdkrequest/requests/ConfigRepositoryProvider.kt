/*
 * Supplies a ConfigRepository on demand, resolved from the request's own Koin scope when it is a
 * KoinScopeComponent, or from the Koin root scope otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ConfigRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class ConfigRepositoryProvider(val request: PSCodeModeConfigurationsRequest) : Function0<ConfigRepository> {
    override fun invoke(): ConfigRepository {
        val component: KoinComponent = request
        val scope = if (component is KoinScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope
        return scope.get(ConfigRepository::class, null, null)
    }
}
