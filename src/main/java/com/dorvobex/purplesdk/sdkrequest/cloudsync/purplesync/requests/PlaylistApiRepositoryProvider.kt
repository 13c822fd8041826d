/*
 * Resolves a JsonResponseParser through Koin, preferring the playlist request's own scope when it
 * has one and otherwise using its Koin container.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.sdk.api.JsonResponseParser
import org.koin.core.component.KoinScopeComponent

internal class PlaylistApiRepositoryProvider(
    private val playlistRequest: PUPlaylistRequest
) : () -> JsonResponseParser {
    override fun invoke(): JsonResponseParser {
        return if (playlistRequest is KoinScopeComponent) {
            playlistRequest.scope.get()
        } else {
            playlistRequest.getKoin().get()
        }
    }
}
