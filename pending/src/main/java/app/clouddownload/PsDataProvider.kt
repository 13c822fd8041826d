package app.clouddownload

import app.cloud.ConfigRepository
import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager

object PsDataProvider : () -> ConfigRepository {
    /**
     * Reads pSData on every call instead of capturing it once.
     */
    override fun invoke(): ConfigRepository = CloudRecordingDownloadManager.PSData
}
