// Stand-in for the Countly analytics server the app is configured with (analyt_server), on
// 127.0.0.1; port 0 picks a free one. It takes the SDK's /i requests (query or form body), accepts
// them only for an app key listed in analytics.json, and keeps the events it receives.
package standin

import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

class AnalyticsServer(port: Int = 0, dataFile: File = File("stubs/standin/analytics.json")) : Closeable {
    private val appKeys = JSONObject(dataFile.readText()).getJSONArray("apps")
        .let { a -> List(a.length()) { a.getJSONObject(it).getString("app_key") } }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The events received so far, each as the SDK sent it (key, count, sum, segmentation...). */
    val events = CopyOnWriteArrayList<JSONObject>()

    val url get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/i") { exchange ->
            exchange.use {
                val form = listOf(it.requestURI.rawQuery.orEmpty(), it.requestBody.readBytes().decodeToString())
                    .flatMap { part -> part.split('&') }.filter { '=' in it }
                    .associate { p -> p.substringBefore('=') to URLDecoder.decode(p.substringAfter('='), "UTF-8") }
                val known = form["app_key"] in appKeys
                if (known) form["events"]?.let { list -> JSONArray(list).let { a -> repeat(a.length()) { i -> events.add(a.getJSONObject(i)) } } }
                val bytes = JSONObject().put("result", if (known) "Success" else "App does not exist").toString().toByteArray()
                it.sendResponseHeaders(if (known) 200 else 400, bytes.size.toLong())
                it.responseBody.write(bytes)
            }
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
