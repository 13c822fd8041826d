/*
 * Each call resolves a VodRepository from Koin through the switch-playlist request, so the lookup
 * waits until the provider is invoked.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.connection.VodRepository
import org.koin.core.component.get

internal class PlaylistServiceProvider(
    private val request: PSSwitchPlaylistRequest
) : () -> VodRepository {
    override fun invoke(): VodRepository {
        return request.get<VodRepository>()
    }
}
