/*
 * Supplies a CloudRepository resolved through Koin from the request, which therefore must be a
 * Koin component.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.recording.requests

import app.sdk.api.CloudRepository
import org.koin.core.component.get

class PsRecordingApiRepositoryProvider(
    val request: PSRecordingRequest
) : Function0<CloudRepository> {
    override operator fun invoke(): CloudRepository = request.get()
}
