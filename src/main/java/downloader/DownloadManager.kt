/*
 * Wraps a Fetch downloader that callers assign to the fetch field, and every Fetch operation here
 * is a null-checked call that does nothing while that field is unset. Requests and deletions
 * report back through the caller's callbacks. States passed to updateState are republished on
 * downloadEvents from an IO coroutine scope. Listing work goes to FetchProvider and
 * GroupDownloadsAction, which read fetch back from this manager.
 */
package downloader

import android.content.Context
import com.dorvobex.purplesdk.downloader.PSDKDownloadListener
import com.dorvobex.purplesdk.downloader.PSDKDownloadState
import com.tonyodev.LogWriter
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DownloadManager(val context: Context) {

    var fetch: Fetch? = null
    var enableLogs: Boolean = false

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The 64 extra slots let emit return without suspending while subscribers lag. Once the buffer
     * is full, emit suspends inside the launched coroutine instead of in the caller.
     */
    private val mutableStates = MutableSharedFlow<PSDKDownloadState>(extraBufferCapacity = 64)
    val downloadEvents: SharedFlow<PSDKDownloadState> = mutableStates.asSharedFlow()
    val fetchListener = PSDKDownloadListener(this)

    fun updateState(state: PSDKDownloadState) {
        if (enableLogs) {
            state.toString()
        }
        // Emitting from a new coroutine lets updateState be called from non-suspending code.
        scope.launch {
            mutableStates.emit(state)
        }
    }

    fun deleteDownload(
        groupId: Int?,
        id: Int?,
        onCallback: (Download?) -> Unit,
        onError: (Error) -> Unit
    ) {
        LogWriter.d("", "deleteDownload >>  poster file groupId=$groupId    id=$id")

        // groupId takes precedence over id. When both are null, onError gets FILE_NOT_FOUND
        // without touching fetch.
        if (groupId != null) {
            //delete list
            fetch?.deleteGroup(groupId, { downloads ->

                onCallback(downloads.firstOrNull())

            }, { error ->
                onError(error)
            })

        } else if (id != null) {
            //delete one
            fetch?.delete(id, { download ->

                onCallback(download)
            }, {
                onError(it)
            })
        } else {
            onError(Error.FILE_NOT_FOUND)
        }
    }

    fun enqueueDownload(
        url: String,
        filePath: String,
        groupId: Int,
        downloadTag: String,
        downloadExtras: com.tonyodev.fetch2core.Extras,
        headers: Map<String, String>,
        onStatus: (Boolean) -> Unit
    ) {
        // Each request gets high priority, any network type, and the caller's group, tag, headers
        // and extras.
        val request = Request(url, filePath).apply {
            this.priority = Priority.HIGH
            this.networkType = NetworkType.ALL
            this.groupId = groupId
            this.tag = downloadTag

            for ((key, value) in headers) {
                this.addHeader(key, value)
            }

            this.extras = downloadExtras
        }

        fetch?.enqueue(request, { _ ->
            onStatus(true)
        }, { _ ->
            onStatus(false)
        })
    }

    fun getDownloadMediaSize(
        url: String,
        filePath: String,
        onDownloadSize: (Long) -> Unit,
        onError: (Error) -> Unit
    ) {
        val request = Request(url, filePath)
        fetch?.getContentLengthForRequest(request, true, { downloadSize ->
            onDownloadSize(downloadSize)
        }, { error ->
            onError(error)
        })
    }

    /**
     * Returns a FetchProvider without querying anything. The download list is requested only when
     * the returned function is invoked.
     */
    fun getAllDownloads(downloadList: (List<Download>) -> Unit): () -> Fetch = FetchProvider(this, downloadList)

    fun getDownloadInGroup(id: Int, downloadList: (List<Download>) -> Unit): Job =
        scope.launch { GroupDownloadsAction(this@DownloadManager, id, downloadList).run() }

    fun deleteAll(onSuccess: () -> Unit, onFailure: () -> Unit) {
        fetch?.getDownloads {
            // An empty download list counts as failure. Otherwise each download is deleted by id
            // inside a coroutine, and onSuccess runs once all the delete calls have been made.
            if (it.isEmpty()) onFailure.invoke() else {
                scope.launch {
                    for (download in it) {
                        fetch?.delete(download.id)
                    }
                    onSuccess()
                }
            }
        }
    }
}
