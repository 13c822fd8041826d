/*
 * Supplies a PSDatabase on each call by resolving it through Koin from the playlist request.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import org.koin.core.component.get

internal class DatabaseProvider(private val request: PMediaMCloudPlaylistRequest) :
    () -> PSDatabase {
    override fun invoke(): PSDatabase {
        return request.get<PSDatabase>()
    }
}
