package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.get

/**
 * Resolves the [PSDatabase] instance from Koin for [PUPlaylistRequest].
 */
class PSDatabaseProvider(private val request: PUPlaylistRequest) : Function0<PSDatabase> {
    /**
     * Looked up on every call; Koin throws if PSDatabase is not registered.
     */
    override fun invoke(): PSDatabase = request.get<PSDatabase>()
}
