// Stand-in for Fetch2 (com.tonyodev.fetch2), which the registry does not serve: the members the
// app calls. Downloads run for real over HTTP(S), at most the configured number at once, highest
// priority first, resuming with a Range request after a pause and retrying as configured. Nothing is
// persisted: the list lives as long as the instance. Queries answer on the calling thread, listener
// events come from the download threads.
package com.tonyodev.fetch2

import android.content.Context
import com.tonyodev.fetch2core.DownloadBlock
import com.tonyodev.fetch2core.Extras
import com.tonyodev.fetch2core.Func
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors

enum class Priority { LOW, NORMAL, HIGH }

/**
 * ALL is the only network type in this stub, so no download waits for a network and
 * onWaitingNetwork is never called. The library also has Wi-Fi-only and unmetered types.
 */
enum class NetworkType { ALL }

/**
 * The library also has the NONE, ADDED and REMOVED states. Nothing here removes a download without
 * deleting it, so onRemoved is never called.
 */
enum class Status { QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, DELETED }

enum class Error { NONE, FILE_NOT_FOUND, DOWNLOAD_NOT_FOUND, REQUEST_NOT_SUCCESSFUL, UNKNOWN_IO_ERROR }

class Request(val url: String, val file: String) {
    val id = url.hashCode() * 31 + file.hashCode()
    var priority = Priority.NORMAL
    var networkType = NetworkType.ALL
    var groupId = 0
    var tag: String? = null
    var extras = Extras.emptyExtras
    val headers = mutableMapOf<String, String>()

    fun addHeader(key: String, value: String) {
        headers[key] = value
    }
}

class Download internal constructor(val request: Request) {
    val id get() = request.id
    val file get() = request.file
    val group get() = request.groupId
    @Volatile var status = Status.QUEUED
        internal set
    @Volatile var downloaded = 0L
        internal set
    @Volatile var total = -1L
        internal set
    @Volatile var error = Error.NONE
        internal set

    override fun toString() =
        "Download(id=$id, url=${request.url}, file=$file, status=$status, downloaded=$downloaded, total=$total, error=$error)"
}

interface FetchListener {
    fun onAdded(download: Download)
    fun onQueued(download: Download, waitingOnNetwork: Boolean)
    fun onWaitingNetwork(download: Download)
    fun onCompleted(download: Download)
    fun onError(download: Download, error: Error, throwable: Throwable?)
    fun onDownloadBlockUpdated(download: Download, downloadBlock: DownloadBlock, totalBlocks: Int)
    fun onStarted(download: Download, downloadBlocks: List<DownloadBlock>, totalBlocks: Int)
    fun onProgress(download: Download, etaInMilliSeconds: Long, downloadedBytesPerSecond: Long)
    fun onPaused(download: Download)
    fun onResumed(download: Download)
    fun onCancelled(download: Download)
    fun onRemoved(download: Download)
    fun onDeleted(download: Download)
}

class FetchConfiguration private constructor(
    val appContext: Context,
    val autoRetryMaxAttempts: Int,
    val concurrentLimit: Int
) {
    class Builder(private val context: Context) {
        private var retries = 0
        private var limit = 1

        fun setAutoRetryMaxAttempts(attempts: Int) = apply { retries = attempts }

        // Nothing outlives an instance here, so there is no earlier queue to start on creation.
        fun enableAutoStart(enabled: Boolean) = this

        fun setDownloadConcurrentLimit(limit: Int) = apply { this.limit = limit }

        fun build() = FetchConfiguration(context, retries, limit)
    }
}

interface Fetch {
    fun enqueue(request: Request, func: Func<Request>? = null, func2: Func<Error>? = null): Fetch
    fun pause(id: Int): Fetch
    fun pauseAll(): Fetch
    fun resume(id: Int): Fetch
    fun cancel(id: Int): Fetch
    fun delete(id: Int, func: Func<Download>? = null, func2: Func<Error>? = null): Fetch
    fun deleteGroup(id: Int, func: Func<List<Download>>? = null, func2: Func<Error>? = null): Fetch
    fun getDownloads(func: Func<List<Download>>): Fetch
    fun getDownloadsInGroup(groupId: Int, func: Func<List<Download>>): Fetch
    fun getContentLengthForRequest(request: Request, fromServer: Boolean, func: Func<Long>, func2: Func<Error>?): Fetch
    fun addListener(listener: FetchListener): Fetch
    fun removeListener(listener: FetchListener): Fetch
    fun close()

    companion object Impl {
        @JvmStatic
        fun getInstance(fetchConfiguration: FetchConfiguration): Fetch = HttpFetch(fetchConfiguration)
    }
}

private class HttpStatusException(code: Int) : IOException("HTTP $code")

private class HttpFetch(private val config: FetchConfiguration) : Fetch {
    private val downloads = LinkedHashMap<Int, Download>()
    private val listeners = CopyOnWriteArraySet<FetchListener>()
    private val executor = Executors.newCachedThreadPool()
    private var running = 0

    private fun each(event: (FetchListener) -> Unit) = listeners.forEach(event)

    private fun find(id: Int) = synchronized(this) { downloads[id] }

    /** Moves a download to [to] when it is in one of [from]; true when it moved. */
    private fun move(download: Download?, to: Status, vararg from: Status) = synchronized(this) {
        (download != null && download.status in from).also { if (it) download!!.status = to }
    }

    override fun enqueue(request: Request, func: Func<Request>?, func2: Func<Error>?): Fetch {
        val download = Download(request)
        synchronized(this) { downloads.put(request.id, download)?.status = Status.DELETED }
        each { it.onAdded(download) }
        // func runs at once on the calling thread and func2 never runs. The library posts the
        // outcome of an enqueue to the main thread.
        func?.call(request)
        each { it.onQueued(download, false) }
        startNext()
        return this
    }

    private fun startNext() {
        val next = synchronized(this) {
            if (running >= config.concurrentLimit) return
            downloads.values.filter { it.status == Status.QUEUED }.maxByOrNull { it.request.priority }
                ?.also { it.status = Status.DOWNLOADING; running++ }
        } ?: return
        executor.execute { run(next) }
    }

    private fun run(download: Download) {
        var attempt = 0
        while (true) {
            try {
                transfer(download)
                break
            } catch (e: IOException) {
                if (download.status != Status.DOWNLOADING) break
                if (attempt++ < config.autoRetryMaxAttempts) continue
                download.error = if (e is HttpStatusException) Error.REQUEST_NOT_SUCCESSFUL else Error.UNKNOWN_IO_ERROR
                download.status = Status.FAILED
                each { it.onError(download, download.error, e) }
                break
            }
        }
        synchronized(this) { running-- }
        startNext()
    }

    private fun transfer(download: Download) {
        val file = File(download.file)
        // A paused download goes on from the bytes it has, when the file still holds them.
        val from = if (download.downloaded > 0 && file.length() == download.downloaded) download.downloaded else 0L
        val connection = URL(download.request.url).openConnection() as HttpURLConnection
        try {
            download.request.headers.forEach(connection::setRequestProperty)
            if (from > 0) connection.setRequestProperty("Range", "bytes=$from-")
            val code = connection.responseCode
            if (code !in 200..299) throw HttpStatusException(code)
            val append = code == HttpURLConnection.HTTP_PARTIAL
            download.downloaded = if (append) from else 0L
            download.total = connection.contentLengthLong.let { if (it >= 0) it + download.downloaded else -1L }
            file.parentFile?.mkdirs()
            // No download blocks are reported and onDownloadBlockUpdated is never called here. The
            // library reports the blocks it downloads.
            each { it.onStarted(download, emptyList(), 1) }
            val start = System.currentTimeMillis()
            val startBytes = download.downloaded
            var reported = start
            connection.inputStream.use { input ->
                FileOutputStream(file, append).use { output ->
                    val buffer = ByteArray(8192)
                    while (download.status == Status.DOWNLOADING) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        download.downloaded += read
                        val now = System.currentTimeMillis()
                        if (now - reported >= 500) {
                            reported = now
                            val speed = (download.downloaded - startBytes) * 1000 / (now - start)
                            val eta = if (download.total > 0 && speed > 0) (download.total - download.downloaded) * 1000 / speed else -1L
                            each { it.onProgress(download, eta, speed) }
                        }
                    }
                }
            }
            if (move(download, Status.COMPLETED, Status.DOWNLOADING)) {
                download.total = download.downloaded
                each { it.onProgress(download, 0, 0) }
                each { it.onCompleted(download) }
            }
        } finally {
            connection.disconnect()
        }
    }

    override fun pause(id: Int): Fetch {
        val download = find(id)
        if (move(download, Status.PAUSED, Status.QUEUED, Status.DOWNLOADING)) each { it.onPaused(download!!) }
        return this
    }

    override fun pauseAll(): Fetch {
        synchronized(this) { downloads.keys.toList() }.forEach(::pause)
        return this
    }

    override fun resume(id: Int): Fetch {
        val download = find(id)
        if (move(download, Status.QUEUED, Status.PAUSED)) {
            each { it.onResumed(download!!) }
            startNext()
        }
        return this
    }

    override fun cancel(id: Int): Fetch {
        val download = find(id)
        if (move(download, Status.CANCELLED, Status.QUEUED, Status.DOWNLOADING, Status.PAUSED)) {
            each { it.onCancelled(download!!) }
        }
        return this
    }

    override fun delete(id: Int, func: Func<Download>?, func2: Func<Error>?): Fetch {
        // This runs on the calling thread and deletes the file there. The library does this work
        // on its own thread and posts func or func2 to the main thread.
        val download = synchronized(this) { downloads.remove(id)?.also { it.status = Status.DELETED } }
        if (download == null) {
            func2?.call(Error.DOWNLOAD_NOT_FOUND)
        } else {
            File(download.file).delete()
            each { it.onDeleted(download) }
            func?.call(download)
        }
        return this
    }

    override fun deleteGroup(id: Int, func: Func<List<Download>>?, func2: Func<Error>?): Fetch {
        val group = synchronized(this) { downloads.values.filter { it.group == id } }
        group.forEach { delete(it.id) }
        func?.call(group)
        return this
    }

    override fun getDownloads(func: Func<List<Download>>): Fetch {
        func.call(synchronized(this) { downloads.values.toList() })
        return this
    }

    override fun getDownloadsInGroup(groupId: Int, func: Func<List<Download>>): Fetch {
        func.call(synchronized(this) { downloads.values.filter { it.group == groupId } })
        return this
    }

    override fun getContentLengthForRequest(
        request: Request,
        fromServer: Boolean,
        func: Func<Long>,
        func2: Func<Error>?
    ): Fetch {
        val known = find(request.id)?.total ?: -1L
        if (!fromServer && known > 0) {
            func.call(known)
            return this
        }
        executor.execute {
            val connection = URL(request.url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "HEAD"
                request.headers.forEach(connection::setRequestProperty)
                // Both callbacks run on the pool thread, where the library posts them to the main
                // thread.
                if (connection.responseCode in 200..299) func.call(connection.contentLengthLong)
                else func2?.call(Error.REQUEST_NOT_SUCCESSFUL)
            } catch (e: IOException) {
                func2?.call(Error.UNKNOWN_IO_ERROR)
            } finally {
                connection.disconnect()
            }
        }
        return this
    }

    override fun addListener(listener: FetchListener): Fetch {
        listeners.add(listener)
        return this
    }

    override fun removeListener(listener: FetchListener): Fetch {
        listeners.remove(listener)
        return this
    }

    /**
     * The library also marks the instance closed and throws on later calls. Here, running
     * transfers only stop at their next read, and the shut-down pool rejects any new transfer.
     */
    override fun close() {
        listeners.clear()
        synchronized(this) { downloads.values.forEach { if (it.status == Status.DOWNLOADING) it.status = Status.PAUSED } }
        executor.shutdown()
    }
}
