/*
 * Resolves a ConfigRepository for a login request through Koin: from its own scope when it is a
 * KoinScopeComponent, otherwise from its Koin root scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ConfigRepository
import org.koin.core.component.KoinScopeComponent

class LoginConfigProvider(private val request: PSLoginRequest) : () -> ConfigRepository {
    override fun invoke(): ConfigRepository = if (request is KoinScopeComponent) {
        request.scope.get()
    } else {
        request.getKoin().scopeRegistry.rootScope.get()
    }
}
