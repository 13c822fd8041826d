package com.dorvobex.purplesdk.sdkrequest.requests

import api.ApiRepository
import org.koin.core.component.get

/**
 * Lazy API repository for login use.
 */
internal class LoginServiceLazy(private val request: PSLoginRequest) :
    () -> ApiRepository {
    /**
     * Asks Koin for ApiRepository every time this is invoked.
     */
    override fun invoke(): ApiRepository = request.get<ApiRepository>()
}
