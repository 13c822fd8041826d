/*
 * Gives each callback listed here an empty body, so a subclass can override only the events it
 * cares about and ignore the rest. Nothing here keeps state or calls other code.
 */
package com.tonyodev.fetch2

import com.tonyodev.fetch2core.DownloadBlock

abstract class c_2(): FetchListener {
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {}

    override fun onError(
        download: Download, error: Error,
        details: Throwable?
    ) {

    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {}
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {}
    /**
     * These single-letter callbacks take only the download and, like the named callbacks, do
     * nothing here.
     */
    override fun g(download: Download) {}
    override fun l(download: Download) {}
    override fun o(download: Download) {}
    override fun q(download: Download) {}
    override fun r(download: Download) {}
    override fun s(download: Download) {}
    override fun v(download: Download) {}
    override fun w(download: Download) {}
    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}
}
