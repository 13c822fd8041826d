package com.dorvobex.purplesdk.sdkrequest.requests

import api.ApiRepository
import org.koin.core.component.get

/**
 * Lazy API repository for auth use.
 */
internal class AuthServiceLazy(private val request: PSAuthRequest) :
    () -> ApiRepository {
    /**
     * Asks Koin for ApiRepository every time this is invoked.
     */
    override fun invoke(): ApiRepository = request.get<ApiRepository>()
}
