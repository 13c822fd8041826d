/*
 * Resolves an ApiRepository from Koin. It uses the request's own scope when the request is a
 * KoinScopeComponent, and Koin's root scope otherwise.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.ApiRepository
import org.koin.core.component.KoinScopeComponent

class ApiRepositoryProvider(private val request: PMediaMCloudLoginRequest) : () -> ApiRepository {
    override fun invoke(): ApiRepository {
        return if (request is KoinScopeComponent)
            request.scope.get()
        else
            request.getKoin().scopeRegistry.rootScope.get()
    }
}
