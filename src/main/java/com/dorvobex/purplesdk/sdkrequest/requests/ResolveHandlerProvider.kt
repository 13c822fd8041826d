/*
 * Same Koin lookup of ConfigRepository, made through a PSFetchDataRequest instead of a
 * PSDbRequest.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.ConfigRepository
import org.koin.core.component.get

class ResolveHandlerProvider(private val request: PSFetchDataRequest) : Function0<ConfigRepository> {
    override fun invoke(): ConfigRepository = request.get()
}
