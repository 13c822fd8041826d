// Stand-in, on 127.0.0.1 (port 0 picks a free one), for the servers the SDK talks to: the vendor's
// config, its login/activation server (codes, user id + PIN, QR registration, device and MAC-key
// playlists), the Xtream-style IPTV provider (player_api.php, xmltv.php, M3U, stream files,
// OneStream auth), the cloud-account and media servers (under /user and /media), and the TMDB,
// OMDB and IMDb look-ups. Every answer is computed from vendor.json, provider.json, cloud.json and
// lookup.json in this folder; "{server}" in them stands for this server's own address.
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.json.JSONArray
import org.json.JSONObject

class StandInServer(port: Int = 0, private val dir: File = File("stubs/server")) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val url get() = "http://127.0.0.1:${server.address.port}"
    private val vendor by lazy { load("vendor.json") }
    private val provider by lazy { load("provider.json") }
    private val cloud by lazy { load("cloud.json") }
    private val lookup by lazy { load("lookup.json") }
    private val pinUsers by lazy { list(vendor.getJSONArray("users")).toMutableList() }
    private val cloudUsers by lazy { list(cloud.getJSONArray("users")).toMutableList() }
    private val cloudPlaylists = mutableListOf<JSONObject>()
    val media = MediaStore()

    init {
        server.createContext("/") { exchange -> exchange.use { runCatching { route(it) }.onFailure { e -> e.printStackTrace() } } }
        server.start()
    }

    private fun load(name: String) = JSONObject(File(dir, name).readText().replace("{server}", url))
    private fun list(a: JSONArray?) = (0 until (a?.length() ?: 0)).map { a!!.getJSONObject(it) }

    private fun route(ex: HttpExchange) {
        val path = ex.requestURI.path
        val seg = path.trim('/').split('/')
        val p = params(ex)
        synchronized(this) {
            when {
                path.endsWith("/main.json") -> text(ex, 200, (1..4).fold(vendor.getJSONObject("main").toString()) { s, _ ->
                    Base64.getEncoder().encodeToString(s.toByteArray()) })
                seg[0] in setOf("config", "app_config", "player_duplex") -> json(ex, 200, vendor.getJSONObject("config"))
                seg[0] == "api" -> loginServer(ex, seg, p)
                path == "/player_api.php" -> playerApi(ex, p)
                path == "/xmltv.php" -> account(p)?.let { if (it.optString("status") == "Active") xml(ex, guide()) else expired(ex) } ?: text(ex, 401, "")
                seg[0] == "epg" && path.contains("broken") -> text(ex, 200, "<?xml version=\"1.0\"?><tv><channel id=\"news1\"><programme start=", "text/xml")
                seg[0] == "epg" -> xml(ex, guide(), path.endsWith(".gz"))
                seg[0] == "m3u" -> text(ex, 200, if (seg.getOrNull(1) == "empty.m3u") "#EXTM3U\n" else m3u())
                path == "/get.php" -> account(p)?.let { text(ex, 200, m3u()) } ?: text(ex, 401, "")
                seg[0] in setOf("live", "movie", "series", "timeshift", "streaming") -> media(ex)
                seg.take(3) == listOf("play", "b2c", "v1") -> oneStream(ex, seg, p)
                seg[0] == "user" -> cloudUser(ex, seg.drop(1), p)
                seg[0] == "media" -> media.handle(ex, seg.drop(1), p, this)
                path == "/vpn.json" -> json(ex, 200, JSONObject().put("files", cloud.getJSONArray("vpn")))
                seg[0] == "vpn" -> list(cloud.getJSONArray("vpn")).find { it.getString("file").endsWith(path) }?.let {
                    text(ex, 200, "client\ndev tun\nproto udp\nremote ${it.getString("city").lowercase()}.vpn.invalid 1194\nauth-user-pass\n")
                } ?: text(ex, 404, "")
                // The update package: a zip whose one entry names the version the config offers.
                seg[0] == "apk" -> send(ex, 200, ByteArrayOutputStream().also { o -> ZipOutputStream(o).use { z ->
                    z.putNextEntry(ZipEntry("version.txt")); z.write(vendor.getJSONObject("main").getString("version_name").toByteArray()) } }.toByteArray(),
                    "application/vnd.android.package-archive")
                seg[0] == "3" -> tmdb(ex, seg.drop(1), p)
                seg[0] == "find" || seg[0] == "title" -> imdb(ex, seg, p)
                p.containsKey("apikey") -> omdb(ex, p)
                else -> json(ex, 404, JSONObject().put("message", "Not found"))
            }
        }
    }

    // ---- the login / activation server
    private fun loginServer(ex: HttpExchange, seg: List<String>, params: Map<String, String>) {
        // The user id and PIN are accepted as userid/pwd and as user_id/pin.
        val p = params.toMutableMap().apply {
            params["user_id"]?.let { putIfAbsent("userid", it) }
            params["pin"]?.let { putIfAbsent("pwd", it) }
        }
        val codes = vendor.getJSONObject("codes")
        when (seg.getOrNull(1)) {
            "code", "login" -> when {
                p.containsKey("userid") -> pinUsers.find { it.optString("userid") == p["userid"] && it.optString("pin") == p["pwd"] }
                    ?.let { json(ex, 200, serverInfo(it.getString("username"), it.getString("password"), "Active", 30)) }
                    ?: json(ex, 401, JSONObject().put("message", "Wrong user id or PIN"))
                else -> codes.optJSONObject(seg.getOrNull(2).orEmpty())?.let {
                    json(ex, 200, serverInfo(it.getString("username"), it.getString("password"), it.getString("status"), it.getInt("exp_days")))
                } ?: json(ex, 404, JSONObject().put("message", "Invalid code"))
            }
            "register" -> when {
                p.containsKey("userid") -> if (pinUsers.any { it.optString("userid") == p["userid"] }) json(ex, 409, JSONObject().put("message", "User id taken"))
                else {
                    pinUsers.add(JSONObject().put("userid", p["userid"]).put("pin", p["pwd"]).put("username", "demo").put("password", "demo123"))
                    json(ex, 200, serverInfo("demo", "demo123", "Active", 30))
                }
                else -> { val code = "QR" + (1000 + pinUsers.size + codes.length()); json(ex, 200, JSONObject().put("url", "$url/api/qr/$code").put("code", code)) }
            }
            "verifyDeviceCode" -> {
                val ok = p["device_code"]?.let { c -> list(vendor.getJSONArray("devices")).any { it.getString("device_code") == c } }
                    ?: list(vendor.getJSONArray("mackeys")).any { it.getString("mac_key") == p["mac_key"] }
                json(ex, 200, JSONObject().put("status", if (ok) 1 else 0).put("message", if (ok) "Verified" else "Device not registered"))
            }
            "playlistByDevice" -> list(vendor.getJSONArray("devices")).find { it.getString("device_code") == p["device_code"] }?.let { d ->
                json(ex, 200, JSONObject().put("data", JSONObject().put("device_code", d.getString("device_code"))
                    .put("playlist_name", playlists(d)).put("is_expired", d.getInt("is_expired")).put("device_status", d.getInt("status"))))
            } ?: json(ex, 200, JSONObject().put("message", "Device not found"))
            "playlistByMacKey" -> list(vendor.getJSONArray("mackeys")).find { it.getString("mac_key") == p["mac_key"] }
                ?.let { json(ex, 200, JSONObject().put("data", playlists(it))) }
                ?: json(ex, 200, JSONObject().put("error", "Playlist not found for this Mac Address"))
            "CheckDeviceCode" -> {
                val device = list(vendor.getJSONArray("devices")).find { it.getString("device_code") == p["device_code"] }
                json(ex, 200, JSONObject().put("status", if (device != null) 1 else 0).put("is_fresh_device", if (device?.getInt("status") == 1) 0 else 1))
            }
            else -> json(ex, 404, JSONObject().put("message", "Not found"))
        }
    }

    private fun playlists(owner: JSONObject): JSONArray {
        val all = vendor.getJSONObject("playlists")
        val names = owner.getJSONArray("playlists")
        return JSONArray((0 until names.length()).map { all.getJSONObject(names.getString(it)) })
    }

    private fun serverInfo(username: String, password: String, status: String, expDays: Int): JSONObject {
        val show = { name: String -> JSONObject().put("name", name).put("url", url).put("type", "XSTREAM").put("username", username)
            .put("passowrd", password).put("m3url", "$url/m3u/main.m3u").put("status", true).put("epgurl", "$url/epg/guide.xml.gz") }
        return JSONObject().put("server_info", JSONObject().put("livetv", show("Live")).put("movie", show("Movies")).put("show", show("Series"))
            .put("247", show("24/7"))).put("user_info", JSONObject().put("name", username).put("username", username).put("password", password)
            .put("auth", "1").put("status", status).put("email", "").put("token", "").put("exp_date", expiry(expDays).toString()))
    }

    private fun expiry(days: Int) = System.currentTimeMillis() / 1000 + days * 86400L

    // ---- the IPTV provider
    private fun account(p: Map<String, String>) =
        list(provider.getJSONArray("users")).find { it.getString("username") == p["username"] && it.getString("password") == p["password"] }

    private fun expired(ex: HttpExchange) = json(ex, 401, JSONObject().put("errors", JSONObject().put("message", "Line is expired")))

    private fun playerApi(ex: HttpExchange, p: Map<String, String>) {
        val user = account(p) ?: return json(ex, 200, JSONObject().put("user_info", JSONObject().put("auth", 0)))
        if (user.getString("status") != "Active") return expired(ex)
        val cats = provider.getJSONObject("categories")
        when (p["action"]) {
            null, "" -> json(ex, 200, JSONObject().put("user_info", JSONObject().put("username", user["username"]).put("password", user["password"])
                .put("auth", 1).put("status", user["status"]).put("exp_date", expiry(user.getInt("exp_days")).toString())
                .put("is_trial", user["is_trial"].toString()).put("active_cons", "0").put("created_at", "1700000000")
                .put("max_connections", user["max_connections"].toString()))
                .put("server_info", JSONObject().put("url", "127.0.0.1").put("port", server.address.port.toString()).put("https_port", "")
                    .put("server_protocol", "http").put("rtmp_port", "").put("timezone", "UTC")
                    .put("timestamp_now", System.currentTimeMillis() / 1000).put("time_now", stamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"))))
            "get_live_categories" -> array(ex, cats.getJSONArray("live"))
            "get_vod_categories" -> array(ex, cats.getJSONArray("vod"))
            "get_series_categories" -> array(ex, cats.getJSONArray("series"))
            "get_live_streams" -> array(ex, JSONArray(list(provider.getJSONArray("live")).mapIndexed { i, s ->
                JSONObject(s.toString()).put("num", i + 1).put("stream_type", "live").put("stream_icon", "").put("added", "1700000000") }))
            "get_vod_streams" -> array(ex, JSONArray(list(provider.getJSONArray("vod")).mapIndexed { i, s ->
                JSONObject(s.toString()).put("num", i + 1).put("stream_type", "movie").put("title", s["name"]) }))
            "get_series" -> array(ex, JSONArray(list(provider.getJSONArray("series")).mapIndexed { i, s ->
                JSONObject(s.toString()).apply { remove("seasons") }.put("num", i + 1).put("cover", "").put("last_modified", "1700000000") }))
            "get_vod_info" -> list(provider.getJSONArray("vod")).find { it["stream_id"].toString() == p["vod_id"] }?.let {
                json(ex, 200, JSONObject().put("info", JSONObject(it.toString()).put("releasedate", it["releasedate"]))
                    .put("movie_data", JSONObject().put("stream_id", it["stream_id"]).put("name", it["name"]).put("container_extension", it["container_extension"])))
            } ?: array(ex, JSONArray())
            "get_series_info" -> list(provider.getJSONArray("series")).find { it["series_id"].toString() == p["series_id"] }?.let { s ->
                val seasons = list(s.getJSONArray("seasons"))
                json(ex, 200, JSONObject().put("info", JSONObject().put("name", s["name"]).put("plot", s["plot"]).put("genre", s["genre"])
                    .put("releaseDate", s["releaseDate"]))
                    .put("seasons", JSONArray(seasons.map { JSONObject().put("season_number", it["season_number"].toString()).put("name", "Season ${it["season_number"]}")
                        .put("episode_count", it.getJSONArray("episodes").length()) }))
                    .put("episodes", JSONObject().apply { seasons.forEach { se -> put(se["season_number"].toString(), JSONArray(list(se.getJSONArray("episodes"))
                        .mapIndexed { i, e -> JSONObject(e.toString()).put("episode_num", i + 1).put("season", se["season_number"]) })) } }))
            } ?: array(ex, JSONArray())
            "get_short_epg", "get_simple_data_table" -> {
                val channel = list(provider.getJSONArray("live")).find { it["stream_id"].toString() == p["stream_id"] }
                val now = System.currentTimeMillis()
                val listings = programmes().filter { it.getString("channel") == channel?.optString("epg_channel_id") }.map {
                    val start = it.getLong("start"); val stop = it.getLong("stop")
                    JSONObject().put("title", b64(it.getString("title"))).put("description", b64(it.getString("desc")))
                        .put("start", stamp(start, "yyyy-MM-dd HH:mm:ss")).put("end", stamp(stop, "yyyy-MM-dd HH:mm:ss"))
                        .put("start_timestamp", start / 1000).put("stop_timestamp", stop / 1000)
                        .put("has_archive", if (channel?.optInt("tv_archive") == 1 && stop < now) 1 else 0)
                }
                json(ex, 200, JSONObject().put("epg_listings", JSONArray(listings)))
            }
            else -> array(ex, JSONArray())
        }
    }

    private fun programmes() = list(provider.getJSONArray("epg")).map {
        val hour = 3_600_000L
        val base = System.currentTimeMillis() / hour * hour
        JSONObject(it.toString()).put("start", base + it.getInt("start_hours") * hour).put("stop", base + (it.getInt("start_hours") + it.getInt("hours")) * hour)
    }

    private fun guide() = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n")
        list(provider.getJSONArray("live")).forEach { append("<channel id=\"${it.getString("epg_channel_id")}\"><display-name>${it.getString("name")}</display-name></channel>\n") }
        programmes().forEach {
            append("<programme start=\"${stamp(it.getLong("start"), "yyyyMMddHHmmss Z")}\" stop=\"${stamp(it.getLong("stop"), "yyyyMMddHHmmss Z")}\" channel=\"${it.getString("channel")}\">")
            append("<title>${it.getString("title")}</title><desc>${it.getString("desc")}</desc></programme>\n")
        }
        append("</tv>\n")
    }

    private fun m3u() = buildString {
        append("#EXTM3U\n")
        val cats = provider.getJSONObject("categories")
        fun group(kind: String, id: Any) = list(cats.getJSONArray(kind)).find { it["category_id"].toString() == id.toString() }?.getString("category_name") ?: ""
        list(provider.getJSONArray("live")).forEach {
            append("#EXTINF:-1 tvg-id=\"${it["epg_channel_id"]}\" tvg-name=\"${it["name"]}\" tvg-logo=\"\" group-title=\"${group("live", it["category_id"])}\",${it["name"]}\n")
            append("$url/live/demo/demo123/${it["stream_id"]}.ts\n")
        }
        list(provider.getJSONArray("vod")).forEach {
            append("#EXTINF:-1 tvg-name=\"${it["name"]}\" group-title=\"${group("vod", it["category_id"])}\",${it["name"]}\n$url/movie/demo/demo123/${it["stream_id"]}.mp4\n")
        }
    }

    private fun media(ex: HttpExchange) {
        val body = "stand-in stream ${ex.requestURI}".toByteArray()
        ex.responseHeaders.add("Content-Type", "video/mp2t")
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun oneStream(ex: HttpExchange, seg: List<String>, p: Map<String, String>) {
        if (seg.getOrNull(3) == "auth") {
            val user = account(p) ?: return json(ex, 401, JSONObject().put("errors", JSONObject().put("message", "Invalid credentials")))
            if (user.getString("status") != "Active") return expired(ex)
            return json(ex, 200, JSONObject().put("auth_token", "os-${user.getString("username")}"))
        }
        if (p["token"]?.startsWith("os-") != true) return json(ex, 401, JSONObject().put("errors", JSONObject().put("message", "Invalid token")))
        val kind = mapOf("live" to "live", "vod" to "vod", "series" to "series")[seg.getOrNull(3)] ?: return array(ex, JSONArray())
        json(ex, 200, JSONObject().put("content", provider.getJSONArray(kind)))
    }

    // ---- the cloud-account server
    private fun cloudUser(ex: HttpExchange, seg: List<String>, p: Map<String, String>) {
        val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val me = cloudUsers.find { "t-" + it.getString("user_id") == token }
        fun ok(data: Any? = null, message: String = "Success") = json(ex, 200, JSONObject().put("status", "success").put("message", message).put("data", data ?: JSONObject.NULL))
        fun fail(code: Int, message: String) = json(ex, code, JSONObject().put("status", false).put("message", message))
        when (seg.getOrNull(0)) {
            "register" -> if (cloudUsers.any { it.getString("email") == p["email"] }) fail(409, "Email already registered") else {
                cloudUsers.add(JSONObject().put("user_id", "u${cloudUsers.size + 1}").put("email", p["email"]).put("password", p["password"])
                    .put("first_name", p["first_name"]).put("last_name", p["last_name"])); ok(message = "Registered")
            }
            "login" -> cloudUsers.find { it.getString("email") == p["email"] && it.getString("password") == p["password"] }?.let {
                ok(JSONObject().put("token", "t-" + it.getString("user_id")).put("user", JSONObject(it.toString()).apply { remove("password") }))
            } ?: fail(401, "Invalid email or password")
            "forgot-password" -> if (cloudUsers.any { it.getString("email") == p["email"] }) ok(message = "Reset mail sent") else fail(404, "Email not found")
            "reset-password" -> cloudUsers.find { it.getString("email") == p["email"] }?.let { it.put("password", p["new_password"]); ok() } ?: fail(404, "Email not found")
            null -> fail(404, "Not found")
            else -> if (me == null) fail(401, "Unauthorized") else when (seg[0]) {
                "change-password" -> if (me.getString("password") == p["current_password"]) { me.put("password", p["new_password"]); ok() } else fail(400, "Wrong password")
                "account" -> { cloudUsers.remove(me); ok(message = "Account deleted") }
                "playlists" -> when (ex.requestMethod) {
                    "GET" -> ok(JSONArray(cloudPlaylists.filter { it.getString("user_id") == me.getString("user_id") }))
                    "DELETE" -> { cloudPlaylists.removeIf { it.optString("playlist_id") == seg.getOrNull(1) }; ok() }
                    else -> {
                        val id = p["playlist_id"] ?: "pl${cloudPlaylists.size + 1}"
                        cloudPlaylists.removeIf { it.optString("playlist_id") == id }
                        cloudPlaylists.add(JSONObject(p).put("playlist_id", id).put("user_id", me.getString("user_id")))
                        ok(JSONObject().put("playlist_id", id))
                    }
                }
                "plans", "subscription-plans" -> ok(cloud.getJSONArray("plans"))
                "devices" -> ok(JSONArray())
                else -> fail(404, "Not found")
            }
        }
    }

    // ---- look-ups
    private fun tmdb(ex: HttpExchange, seg: List<String>, p: Map<String, String>) {
        val titles = list(lookup.getJSONArray("tmdb"))
        fun brief(t: JSONObject) = JSONObject(t.toString()).apply { remove("cast"); remove("kind") }
        // Unlike TMDB, which needs an API key and splits search results into pages of up to 20
        // with a total_pages count, this ignores any key, puts every match on page 1 with no
        // total_pages, and gives person searches no total_results; a details request here also
        // always carries credits, which TMDB adds only when append_to_response asks for them.
        when (seg.getOrNull(0)) {
            "search" -> {
                val q = p["query"].orEmpty().lowercase()
                if (seg.getOrNull(1) == "person") json(ex, 200, JSONObject().put("page", 1).put("results", JSONArray(list(lookup.getJSONArray("people"))
                    .filter { it.getString("name").lowercase().contains(q) }.map { person ->
                        JSONObject().put("id", person["id"]).put("name", person["name"]).put("known_for", JSONArray(titles.filter { t ->
                            (0 until person.getJSONArray("known_for").length()).any { person.getJSONArray("known_for").getInt(it) == t.getInt("id") } }.map(::brief)))
                    })))
                else { val found = titles.filter { it.getString("kind") == seg.getOrNull(1) && it.optString(if (it.has("title")) "title" else "name").lowercase().contains(q) }
                    json(ex, 200, JSONObject().put("page", 1).put("total_results", found.size).put("results", JSONArray(found.map(::brief)))) }
            }
            else -> titles.find { it.getString("kind") == seg.getOrNull(0) && it["id"].toString() == seg.getOrNull(1) }?.let { t ->
                json(ex, 200, brief(t).put("credits", JSONObject().put("cast", JSONArray((0 until t.getJSONArray("cast").length()).map { i ->
                    JSONObject().put("id", i + 1).put("name", t.getJSONArray("cast").getString(i)) }))))
            } ?: json(ex, 404, JSONObject().put("status_message", "The resource you requested could not be found."))
        }
    }

    /**
     * The apikey value is never checked here, whereas OMDb refuses an unknown key; a request that
     * names a season but no episode also matches nothing here, while OMDb answers it with that
     * season's episode list.
     */
    private fun omdb(ex: HttpExchange, p: Map<String, String>) {
        val found = list(lookup.getJSONArray("omdb")).find {
            it.getString("Title").equals(p["t"], true) && (p["season"] == null || (it.optString("Season") == p["season"] && it.optString("Episode") == p["episode"]))
        }
        json(ex, 200, found?.let { JSONObject(it.toString()).put("Response", "True") } ?: JSONObject().put("Response", "False").put("Error", "Movie not found!"))
    }

    private fun imdb(ex: HttpExchange, seg: List<String>, p: Map<String, String>) {
        val titles = list(lookup.getJSONArray("omdb")).filter { it.getString("Type") == "movie" }
        val html = if (seg[0] == "find") titles.filter { it.getString("Title").lowercase().contains(p["q"].orEmpty().lowercase()) }.joinToString("") {
            "<li class=\"ipc-metadata-list-summary-item\"><a class=\"ipc-title-link-wrapper\" href=\"/title/${it.getString("imdbID")}/\"><h3 class=\"ipc-title__text\">${it.getString("Title")}</h3></a>" +
                "<span class=\"ipc-rating-star--rating\">7.1</span><span class=\"year\">${it.getString("Year")}</span></li>"
        } else titles.find { it.getString("imdbID") == seg.getOrNull(1) }?.let { "<h1>${it.getString("Title")}</h1><p>${it.getString("Plot")}</p>" } ?: ""
        text(ex, 200, "<html><body><ul>$html</ul></body></html>", "text/html")
    }

    // ---- requests and answers
    internal fun params(ex: HttpExchange): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }.forEach { out[dec(it.substringBefore('='))] = dec(it.substringAfter('=')) }
        var raw = ex.requestBody.readBytes()
        if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") raw = GZIPInputStream(raw.inputStream()).readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = raw.decodeToString()
        when {
            type.startsWith("multipart/") -> body.split("--" + type.substringAfter("boundary=")).forEach { part ->
                Regex("name=\"([^\"]+)\"").find(part)?.let { out[it.groupValues[1]] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n") }
            }
            type.startsWith("application/x-www-form-urlencoded") -> body.split('&').filter { '=' in it }.forEach { out[dec(it.substringBefore('='))] = dec(it.substringAfter('=')) }
            body.trimStart().startsWith("{") -> JSONObject(body).let { j -> j.keys().forEach { out[it] = j.get(it).toString() } }
        }
        return out
    }

    private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    private fun b64(s: String) = Base64.getEncoder().encodeToString(s.toByteArray())
    private fun stamp(ms: Long, pattern: String) = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    internal fun json(ex: HttpExchange, code: Int, body: Any) = text(ex, code, body.toString(), "application/json")
    private fun array(ex: HttpExchange, a: JSONArray) = json(ex, 200, a)

    private fun xml(ex: HttpExchange, body: String, gzip: Boolean = false) {
        val bytes = if (!gzip) body.toByteArray() else ByteArrayOutputStream().also { o -> GZIPOutputStream(o).use { it.write(body.toByteArray()) } }.toByteArray()
        send(ex, 200, bytes, if (gzip) "application/gzip" else "application/xml")
    }

    internal fun text(ex: HttpExchange, code: Int, body: String, type: String = "text/plain") = send(ex, code, body.toByteArray(), type)

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)

    companion object {
        /** Runs the stand-in servers on the given port (8080 by default) until the process ends. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StandInServer(args.firstOrNull()?.toInt() ?: 8080)
            println("Stand-in servers at ${server.url} (run the app with -D${"purple.server"}=${server.url})")
        }
    }
}
