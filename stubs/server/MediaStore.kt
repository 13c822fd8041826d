// The media-management part of the stand-in server (under /media): its users' profiles (at most
// five each), favourites, watch history and parental-control rules, held in memory; users and
// avatars come from cloud.json.
package standin.server

import com.sun.net.httpserver.HttpExchange
import org.json.JSONArray
import org.json.JSONObject

class MediaStore {
    private val tokens = mutableMapOf<String, String>()
    private val registered = mutableMapOf<String, String>()
    val profiles = mutableListOf<JSONObject>()
    val favourites = mutableListOf<JSONObject>()
    val history = mutableListOf<JSONObject>()
    val controls = mutableListOf<JSONObject>()
    private var next = 1

    fun handle(ex: HttpExchange, seg: List<String>, p: Map<String, String>, s: StandInServer) {
        val cloud = JSONObject(java.io.File(java.io.File("stubs/server"), "cloud.json").readText().replace("{server}", s.url))
        val users = (0 until cloud.getJSONArray("media_users").length()).associate {
            cloud.getJSONArray("media_users").getJSONObject(it).let { u -> u.getString("username") to u.getString("password") }
        } + registered
        fun ok(data: Any? = null, message: String = "Success") = s.json(ex, 200, JSONObject().put("status", "success").put("message", message).put("data", data ?: JSONObject.NULL))
        fun fail(code: Int, message: String) = s.json(ex, code, JSONObject().put("status", false).put("message", message))
        val user = tokens[ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ").orEmpty()]
        when (seg.getOrNull(0)) {
            "login" -> if (users[p["username"]] == p["password"] && p["username"] != null) {
                val token = "m-" + p["username"]; tokens[token] = p["username"]!!; ok(JSONObject().put("token", token))
            } else fail(401, "Invalid username or password")
            "register" -> if (users.containsKey(p["username"])) fail(409, "User already exists") else { registered[p["username"]!!] = p["password"].orEmpty(); ok(message = "Registered") }
            "avatars" -> s.json(ex, 200, JSONObject().put("categories", cloud.getJSONArray("avatars")))
            null -> fail(404, "Not found")
            else -> if (user == null) fail(401, "Unauthorized") else userRequest(ex, s, user, seg, p, ::ok, ::fail)
        }
    }

    private fun userRequest(ex: HttpExchange, s: StandInServer, user: String, seg: List<String>, p: Map<String, String>, ok: (Any?, String) -> Unit, fail: (Int, String) -> Unit) {
        val mine = profiles.filter { it.getString("user_id") == user }
        val profile = mine.find { it.getString("profile_id") == seg.getOrNull(1) }
        fun counts(kind: List<JSONObject>, id: String) = JSONObject().put("live_tv", kind.count { it.optString("profile_id") == id && it.optString("content_type") == "live_tv" })
            .put("movie", kind.count { it.optString("profile_id") == id && it.optString("content_type") == "movie" })
            .put("show", kind.count { it.optString("profile_id") == id && it.optString("content_type") == "series" })
        fun of(kind: MutableList<JSONObject>, idKey: String) = when (ex.requestMethod) {
            "DELETE" -> { kind.removeIf { it.optString(idKey) == seg.getOrNull(1) || it.optString("content_id") == seg.getOrNull(1) || (seg.getOrNull(1) == "bulk" && p["favorite_ids"].orEmpty().split(',').contains(it.optString(idKey))) }; ok(null, "Deleted") }
            else -> if (seg.getOrNull(1) == "bulk") {
                val items = JSONArray(p["favorites"] ?: "[]")
                val added = (0 until items.length()).map { JSONObject(items.getJSONObject(it).toString()).put(idKey, "f${next++}") }
                kind.addAll(added); ok(JSONObject().put("inserted", JSONArray(added)).put("duplicates", JSONArray()), "Saved")
            } else {
                val item = JSONObject(p as Map<*, *>).put(idKey, p[idKey] ?: "${idKey.first()}${next++}")
                kind.removeIf { it.optString(idKey) == item.getString(idKey) }
                kind.add(item); ok(item, "Saved")
            }
        }
        when (seg[0]) {
            "profiles" -> when {
                seg.size == 1 && ex.requestMethod == "GET" -> s.json(ex, 200, JSONObject().put("profiles", JSONArray(mine.map { pr ->
                    JSONObject().put("profile", pr).put("favorite_counts", counts(favourites, pr.getString("profile_id"))).put("history_counts", counts(history, pr.getString("profile_id"))) })))
                seg.size == 1 -> if (mine.size >= 5) fail(400, "You can not create more than 5 profiles") else {
                    val created = JSONObject(p as Map<*, *>).put("profile_id", "pr${next++}").put("_id", "id$next").put("user_id", user)
                    profiles.add(created); ok(created, "Profile created")
                }
                seg[1] == "name" -> mine.find { it.getString("profile_id") == p["profile_id"] }?.let { it.put("profile_name", p["profile_name"]); ok(it, "Profile renamed") } ?: fail(404, "Profile not found")
                profile == null -> fail(404, "Profile not found")
                seg.size == 2 && ex.requestMethod == "DELETE" -> { profiles.remove(profile); ok(null, "Profile deleted") }
                seg.size == 2 -> ok(profile, "Success")
                seg[2] == "image" -> { profile.put("profile_image", p["new_profile_image"]); ok(profile, "Image changed") }
                seg[2] == "pin" -> { profile.put("pin", p["new_pin"]); ok(profile, "PIN changed") }
                seg[2] == "parental-pin" -> { profile.put("parental_pin", p["new_parental_pin"]); ok(profile, "Parental PIN changed") }
                seg[2] == "access" -> if (profile.optString("pin").let { it.isEmpty() || it == p["pin"] }) ok(JSONObject().put("profile", profile), "Access granted") else fail(401, "Wrong PIN")
                seg[2] == "favourites" -> s.json(ex, 200, JSONArray(favourites.filter { it.optString("profile_id") == profile.getString("profile_id") }))
                seg[2] == "history" -> s.json(ex, 200, JSONArray(history.filter { it.optString("profile_id") == profile.getString("profile_id") }))
                seg[2] == "parental-control" -> s.json(ex, 200, JSONArray(controls.filter { it.optString("profile_id") == profile.getString("profile_id") }))
                else -> fail(404, "Not found")
            }
            "favourites" -> of(favourites, "favorite_id")
            "history" -> of(history, "history_id")
            "parental-control" -> of(controls, "control_id")
            else -> fail(404, "Not found")
        }
    }
}
