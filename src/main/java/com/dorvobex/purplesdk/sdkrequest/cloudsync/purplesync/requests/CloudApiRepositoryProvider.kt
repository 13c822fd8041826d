/*
 * Resolves an ApiService from the login request's Koin scope when it is a scope component, and
 * otherwise from its global Koin container.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import api.ApiService
import org.koin.core.component.KoinScopeComponent

internal class CloudApiRepositoryProvider(
    private val loginRequest: PULoginRequest
) : () -> ApiService {
    override fun invoke(): ApiService {
        return if (loginRequest is KoinScopeComponent) {
            loginRequest.scope.get()
        } else {
            loginRequest.getKoin().get()
        }
    }
}
