package downloader

import android.content.Context
import com.dorvobex.purplesdk.downloader.PSDKDownloadListener
import com.dorvobex.purplesdk.downloader.PSDKDownloadState
import com.tonyodev.fetch2.f
import com.tonyodev.fetch2.i
import com.tonyodev.fetch2.j
import com.tonyodev.fetch2.u
import com.tonyodev.fetch2.v
import com.tonyodev.fetch2.x
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class DownloadManager(private val context: Context) {

    /**
     * Every call below goes through ?. so while this is null nothing runs and no callback ever
     * fires.
     */
    var fetch: j? = null
    private var debug: Boolean = false

    /**
     * SupervisorJob keeps one failed child from cancelling the scope for later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With no collector an emitted state is dropped; with slow collectors up to 64 extra states
     * buffer before emit suspends.
     */
    private val mutableStates = MutableSharedFlow<PSDKDownloadState>(extraBufferCapacity = 64)
    val states: SharedFlow<PSDKDownloadState> = mutableStates.asSharedFlow()
    private val listener = PSDKDownloadListener(this)

    private fun emitState(state: PSDKDownloadState) {
        if (debug) {
            state.toString()
        }
        // Each state gets its own coroutine on IO, so callers never block, but emission order
        // between states is not guaranteed.
        scope.launch {
            mutableStates.emit(state)
        }
    }

    fun deleteDownload(
        groupId: Int?,
        id: Int?,
        onCallback: (f?) -> Unit,
        onError: (i) -> Unit
    ) {
        com.tonyodev.a_2.c.g("", "deleteDownload >>  poster file groupId=$groupId    id=$id")

        // groupId wins when both ids are given; only the first element reaches onCallback, null if
        // the list is empty.
        if (groupId != null) {
            //delete list
            fetch?.D1(groupId, { downloads ->

                onCallback(downloads.firstOrNull())

            }, { error ->
                onError(error)
            })

        } else if (id != null) {
            //delete one
            fetch?.m2(id, { download ->

                onCallback(download)
            }, {
                onError(it)
            })
        } else {
            // Neither id given: report an error without touching fetch.
            onError(i.FILE_NOT_FOUND)
        }
    }

    fun enqueueDownload(
        url: String,
        filePath: String,
        groupId: Int,
        downloadTag: String,
        downloadExtras: com.tonyodev.fetch2core.f,
        headers: Map<String, String>,
        onStatus: (Boolean) -> Unit
    ) {
        val request = x(url, filePath).apply {
            this.j(v.HIGH)
            this.i(u.ALL)
            this.g(groupId)
            this.k(downloadTag)

            for ((key, value) in headers) {
                this.a(key, value)
            }

            this.f(downloadExtras)
        }

        fetch?.H2(request, { _ ->
            onStatus(true)
        }, { _ ->
            onStatus(false)
        })
    }

    fun fetchDownloadSize(
        url: String,
        filePath: String,
        onDownloadSize: (Long) -> Unit,
        onError: (i) -> Unit
    ) {
        val request = x(url, filePath)
        fetch?.a2(request, true, { downloadSize ->
            onDownloadSize(downloadSize)
        }, { error ->
            onError(error)
        })
    }

    fun loadDownloads(onSuccess: () -> Unit, onFailure: () -> Unit) {
        fetch?.f2 {
            // An empty list calls onFailure on the calling thread; otherwise onSuccess runs on an
            // IO thread after the loop.
            if (it.isEmpty()) onFailure.invoke() else {
                scope.launch {
                    for (download in it) {
                        fetch?.z1(download.id)
                    }
                    onSuccess()
                }
            }
        }
    }
}
