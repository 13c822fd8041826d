package app.sdk.api

import app.remote.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class RecordingClient(
    val recordingInterface: RecordingService
) {
    // Independent supervisor scope running on the IO dispatcher
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}
