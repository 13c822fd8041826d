/*
 * Resolves a VodRepository through Koin: from the request's own scope when it is a
 * KoinScopeComponent, otherwise from its Koin root scope.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.VodRepository
import org.koin.core.component.KoinScopeComponent

class AuthDataProvider(private val request: PSParseDataRequest) : () -> VodRepository {
    override fun invoke(): VodRepository = if (request is KoinScopeComponent) {
        request.scope.get()
    } else {
        request.getKoin().scopeRegistry.rootScope.get()
    }
}
