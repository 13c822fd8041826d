/*
 * Receives download lifecycle events from a Fetch instance and turns a subset of them into
 * PSDKDownloadState values, so DownloadManager.updateState is where every reported state change
 * arrives. Added, Paused and Cancelled carry only the download id, while Started, Progress,
 * Completed, Queued and Error carry the full Download. Removed, Deleted, Resumed,
 * waiting-for-network and block updates create no state and are at most logged.
 */
package com.dorvobex.purplesdk.downloader

import com.tonyodev.LogWriter
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2core.DownloadBlock
import downloader.DownloadManager

/**
 * Maps Fetch callbacks onto PSDKDownloadState and hands each one to manager.updateState. Logging
 * happens only when manager.enableLogs is true.
 */
class PSDKDownloadListener (val manager : DownloadManager) : FetchListener {
    override fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onStarted >> $download  \n     totalBlocks=$totalBlocks  \n      downloadBlocks=$downloadBlocks")
        }
        manager.updateState(PSDKDownloadState.Started(download))
    }

    override fun onError(download: Download, error: Error, throwable: Throwable?) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onError >> $download  \n     error=${error} \n     throwable=${throwable}")
        }
        // The throwable may be null and is passed on unchanged next to Fetch's Error value.
        manager.updateState(PSDKDownloadState.Error(download, error, throwable))
    }

    override fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long) {
        if(manager.enableLogs) {
            // Sizes use decimal megabytes with integer division, so 2,500,000 of 10,000,000 bytes
            // prints as 2 MB / 10 MB.
            LogWriter.i("download :: listener :: onProgress >> $download \n        ${download.downloaded / (1000 * 1000)} MB / ${download.total / (1000 * 1000)} MB     >>   etaMS=$etaInMilliSeconds    bytePerSec=$downloadedBytesPerSecond")
        }
        // A state is sent on every progress tick, as often as Fetch reports one.
        manager.updateState(PSDKDownloadState.Progress(download))
    }

    /**
     * Block updates are neither logged nor forwarded.
     */
    override fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int) {
        // do nothing
    }

    override fun onAdded(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onAdded >> $download")
        }
        // Only the id is forwarded, so Added gives no access to the Download itself.
        manager.updateState(PSDKDownloadState.Added(download.id))
    }

    /**
     * Removal only logs and sends no state to the manager.
     */
    override fun onRemoved(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onRemoved >> $download ")
        }
    }

    override fun onCompleted(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onCompleted >> $download")
        }
        manager.updateState(PSDKDownloadState.Completed(download))
    }

    override fun onWaitingNetwork(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onWaitingNetwork >> $download")
        }
    }

    override fun onCancelled(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onCancelled >> $download")
        }
        manager.updateState(PSDKDownloadState.Cancelled(download.id))
    }

    /**
     * Resume only logs and creates no state of its own.
     */
    override fun onResumed(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onResumed >> $download")
        }
    }

    override fun onDeleted(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onDeleted >> $download")
        }
    }

    override fun onPaused(download: Download) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onPaused >> $download")
        }
        manager.updateState(PSDKDownloadState.Paused(download.id))
    }

    override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
        if(manager.enableLogs) {
            LogWriter.i("download :: listener :: onQueued >> $download \n     waitingOnNetwork=$waitingOnNetwork")
        }
        // waitingOnNetwork is kept in the state so a queue wait for network can be told apart from
        // an ordinary one.
        manager.updateState(PSDKDownloadState.Queued(download, waitingOnNetwork))
    }
}
