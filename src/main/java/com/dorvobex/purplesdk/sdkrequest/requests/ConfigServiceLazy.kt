package com.dorvobex.purplesdk.sdkrequest.requests

import api.ApiRepository
import org.koin.core.component.get

/**
 * Lazy API repository for config use.
 */
internal class ConfigServiceLazy(private val request: PSConfigRequest) :
    () -> ApiRepository {
    /**
     * Asks Koin for ApiRepository every time this is invoked.
     */
    override fun invoke(): ApiRepository = request.get<ApiRepository>()
}
