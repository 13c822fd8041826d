package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each queue update starts the next download when none is running.
 */
object ErrorMapper : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = CloudRecordingDownloadManager.processQueue()
}
