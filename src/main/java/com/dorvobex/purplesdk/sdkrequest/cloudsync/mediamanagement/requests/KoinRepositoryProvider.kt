/*
 * Resolves the ApiRepository for a parental-control request through Koin, using the request's own
 * scope if it is a scope component and the root scope otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

class KoinRepositoryProvider(val request: PMMParentalControlRequest) :
    () -> ApiRepository {
    override fun invoke(): ApiRepository {
        val component: KoinComponent = request
        return if (component is KoinScopeComponent) {
            component.scope.get()
        } else {
            component.getKoin().scopeRegistry.rootScope.get()
        }
    }
}
