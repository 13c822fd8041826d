package downloader

import android.app.Application
import com.dorvobex.purplesdk.downloader.PSDKDownloadState
import com.sun.net.httpserver.HttpServer
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2core.Extras
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The app's Application class does not exist yet: the platform's stands in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadManagerTest {
    private val body = ByteArray(200_000) { (it % 97).toByte() }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/video.mp4") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        start()
    }
    private val context = RuntimeEnvironment.getApplication()
    private val manager = DownloadManager(context).apply {
        fetch = Fetch.Impl.getInstance(FetchConfiguration.Builder(context).setDownloadConcurrentLimit(1).build())
        fetch?.addListener(fetchListener)
    }

    private fun download(path: String) = runBlocking {
        val end = async(start = CoroutineStart.UNDISPATCHED) {
            manager.downloadEvents.first { it is PSDKDownloadState.Completed || it is PSDKDownloadState.Error }
        }
        val file = File(context.filesDir, "downloads/video.mp4")
        manager.enqueueDownload("http://127.0.0.1:${server.address.port}$path", file.path, 7, "tag", Extras.emptyExtras, emptyMap()) {}
        withTimeout(10_000) { end.await() } to file
    }

    @Test
    fun downloadsTheFileOverHttp() {
        val (state, file) = download("/video.mp4")
        assertEquals(body.size.toLong(), (state as PSDKDownloadState.Completed).download.total)
        assertArrayEquals(body, file.readBytes())
        server.stop(0)
    }

    @Test
    fun reportsAMissingFileAsAnError() {
        val (state, _) = download("/missing.mp4")
        assertEquals(com.tonyodev.fetch2.Error.REQUEST_NOT_SUCCESSFUL, (state as PSDKDownloadState.Error).error)
        server.stop(0)
    }
}
