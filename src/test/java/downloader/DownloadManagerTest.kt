/*
 * Downloads from a local com.sun HttpServer through PurpleSDK.enqueue and checks the final state
 * that observeDownloadEvents reports. The server has a single context, /video.mp4, with a 200
 * 000-byte body. Any other path gets a 404, which makes the error case.
 */
package downloader

import com.dorvobex.purplesdk.downloader.PSDKDownloadState
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkcore.SdkTestBase
import com.sun.net.httpserver.HttpServer
import com.tonyodev.fetch2.Error
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class DownloadManagerTest : SdkTestBase() {
    /**
     * The bytes repeat 0 to 96 (byte 100 is 3), so a shifted or truncated file fails
     * assertArrayEquals.
     */
    private val body = ByteArray(200_000) { (it % 97).toByte() }
    /**
     * Port 0 lets the system choose a free port, which is read back through files.address.port. A
     * backlog of 0 means the system default.
     */
    private val files = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/video.mp4") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        start()
    }

    @After
    fun stopFiles() = files.stop(0)

    private fun download(path: String) = runBlocking {
        // UNDISPATCHED subscribes to the events before enqueue runs. The wait ends at the first
        // Completed or Error state.
        val end = async(start = CoroutineStart.UNDISPATCHED) {
            PurpleSDK.observeDownloadEvents().first { it is PSDKDownloadState.Completed || it is PSDKDownloadState.Error }
        }
        val file = File(RuntimeEnvironment.getApplication().filesDir, "downloads/video.mp4")
        // The enqueue callback is empty; the outcome is taken from the event flow instead.
        PurpleSDK.enqueue("http://127.0.0.1:${files.address.port}$path", file.path, 7, "tag") {}
        // After 10 s withTimeout throws TimeoutCancellationException and fails the test. Otherwise
        // the pair gives the final state and the target file.
        withTimeout(10_000) { end.await() } to file
    }

    @Test
    fun downloadsTheFileOverHttp() {
        val (state, file) = download("/video.mp4")
        // total must equal the body length, 200 000.
        assertEquals(body.size.toLong(), (state as PSDKDownloadState.Completed).download.total)
        assertArrayEquals(body, file.readBytes())
    }

    @Test
    fun reportsAMissingFileAsAnError() {
        val (state, _) = download("/missing.mp4")
        // The server has no context for /missing.mp4 and answers 404, which must come through as
        // REQUEST_NOT_SUCCESSFUL.
        assertEquals(Error.REQUEST_NOT_SUCCESSFUL, (state as PSDKDownloadState.Error).error)
    }
}
