// Stand-in for the vendor's cloud-recording server (the paths of app.remote.RecordingService), on
// 127.0.0.1; port 0 picks a free one. Answers are computed from recording.json: a receipt is verified
// only when it is a completed purchase listed there; recordings are listed by status and page,
// scheduled, cancelled and deleted in memory; a completed recording's file is served as `size` bytes.
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.json.JSONArray
import org.json.JSONObject

class RecordingServer(port: Int = 0, dataFile: File = File("stubs/standin/recording.json")) : Closeable {
    private val data = JSONObject(dataFile.readText())
    private val purchases = data.getJSONArray("purchases").let { a -> List(a.length()) { a.getJSONObject(it) } }
    private val recordings = data.getJSONArray("recordings").let { a -> MutableList(a.length()) { a.getJSONObject(it) } }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString().ifEmpty { "{}" }
        val recording = path.getOrNull(1)?.let { id -> recordings.find { it.optString("_id") == id.removeSuffix(".mp4") } }
        synchronized(recordings) {
            when (path[0]) {
                "verify-android-receipt" -> verify(exchange, JSONObject(body).optString("receiptData"))
                "get-recordings" -> list(exchange, query["page"]?.toIntOrNull() ?: 1, query["limit"]?.toIntOrNull() ?: 10, query["status"].orEmpty())
                "schedule" -> schedule(exchange, JSONObject(body))
                "cancel-recording", "delete-recording" ->
                    if (recording == null || (path[0] == "cancel-recording" && recording.optString("status") == "completed")) {
                        send(exchange, 404, JSONObject().put("message", "Recording not found"))
                    } else {
                        recordings.remove(recording)
                        send(exchange, 200, JSONObject().put("message", "Recording removed").put("data", recording))
                    }
                "files" -> if (recording?.optString("status") == "completed") {
                    val bytes = ByteArray(recording.optInt("size")) { (it % 251).toByte() }
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.write(bytes)
                } else send(exchange, 404, JSONObject().put("message", "File not found"))
                else -> send(exchange, 404, JSONObject().put("message", "Not found"))
            }
        }
    }

    private fun verify(exchange: HttpExchange, receiptData: String) {
        val receipt = runCatching { JSONObject(receiptData) }.getOrNull()
        val purchase = purchases.find {
            receipt != null && it.getString("purchaseToken") == receipt.optString("purchaseToken") &&
                it.getString("productId") == receipt.optString("productId") && it.getInt("purchaseState") == 0
        }
        if (purchase == null) send(exchange, 400, JSONObject().put("message", "Receipt could not be verified"))
        else send(exchange, 200, JSONObject().put("data", JSONObject().put("status", "active").put("productId", purchase.getString("productId"))))
    }

    private fun list(exchange: HttpExchange, page: Int, limit: Int, status: String) {
        val matching = recordings.filter { status.isEmpty() || it.optString("status") == status }
        val items = matching.drop((page - 1) * limit).take(limit).map { withDerived(it) }
        send(exchange, 200, JSONObject().put("limit", limit).put("page", page).put("recordings", JSONArray(items))
            .put("total_pages", (matching.size + limit - 1) / limit).put("total_records", matching.size))
    }

    private fun schedule(exchange: HttpExchange, request: JSONObject) {
        val recording = JSONObject(request.toString()).put("_id", "rec${recordings.size + 1}-${System.nanoTime()}")
            .put("status", "queued").put("size", 0).put("createdAt", System.currentTimeMillis() / 1000)
        recordings.add(recording)
        send(exchange, 200, JSONObject().put("message", "Recording scheduled").put("data", withDerived(recording)))
    }

    private fun withDerived(recording: JSONObject) = JSONObject(recording.toString())
        .put("duration", recording.optLong("endTime") - recording.optLong("startTime"))
        .put("downloadUrl", if (recording.optString("status") == "completed") "${url}files/${recording.getString("_id")}.mp4" else JSONObject.NULL)

    private fun send(exchange: HttpExchange, code: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
