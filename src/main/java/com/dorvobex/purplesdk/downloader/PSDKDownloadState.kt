/*
 * Defines the closed set of download states that PSDKDownloadListener builds for
 * DownloadManager.updateState, so a when over PSDKDownloadState can cover every case without an
 * else branch.
 */
package com.dorvobex.purplesdk.downloader

import androidx.annotation.Keep
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error as FetchError

@Keep
sealed class PSDKDownloadState {
    @Keep
    data class Queued constructor(val download: Download, val waitingForNetwork: Boolean) : PSDKDownloadState()

    @Keep
    data class Progress constructor(val download: Download) : PSDKDownloadState()

    @Keep
    data class Added constructor(val id: Int) : PSDKDownloadState()

    @Keep
    data class Paused constructor(val id: Int) : PSDKDownloadState()

    @Keep
    data class Started constructor(val download: Download) : PSDKDownloadState()

    @Keep
    data class Completed constructor(val download: Download) : PSDKDownloadState()

    @Keep
    data class Cancelled constructor(val id: Int) : PSDKDownloadState()

    @Keep
    data class Error constructor(val download: Download, val error: FetchError?, val throwable: Throwable?) :
        PSDKDownloadState()
}
