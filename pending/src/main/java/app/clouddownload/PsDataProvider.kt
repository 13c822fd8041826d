package app.clouddownload

import com.dorvobex.purplesdk.sdkcore.manager.CloudRecordingDownloadManager

object PsDataProvider : () -> Any? {
    /**
     * Reads pSData on every call instead of capturing it once.
     */
    override fun invoke(): Any? = CloudRecordingDownloadManager.pSData
}
