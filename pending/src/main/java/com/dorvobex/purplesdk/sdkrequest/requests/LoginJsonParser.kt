/*
 * Parses a login response body as JSON and copies the fields of its "data" object onto the
 * connection shared through request.psData. It then persists that connection through the user DAO
 * and reports to addCloudSuccess with the given credentials.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import app.database.ConnectionSync
import org.json.JSONObject

/**
 * Extracts user-info fields from a valid login response JSON and updates the connection model.
 */
internal class LoginJsonParser(
    private val body: Any?,
    private val request: PSLoginRequest,
    private val callback: LoginCredentials
) {
    suspend operator fun invoke() {
        try {
            val obj = JSONObject(body as String)
            val jsonObject = obj.optJSONObject("data")
            val connection = request.psData.connection
            // If "data" is absent, the connection keeps its earlier values and is still saved
            // below.
            jsonObject?.let {
                connection.userId = it.optString("user_id")
                connection.playlistName = it.optString("playlist_name")
                connection.userPlaylistType = it.optString("type")
                connection.resellerCode = it.optString("reseller_code")
                // A missing or non-numeric id becomes "0", because optInt falls back to 0.
                connection.playlistId = it.optInt("id", 0).toString()
                connection.isLocal = false
            }
            val editPlaylistId = callback.playlistId
            // Without a playlistId in the credentials, ConnectionSync decides how to store the
            // connection; with one, that id replaces the parsed id before a direct insert.
            if (editPlaylistId == null) {
                ConnectionSync.saveConnection(
                    request.psDatabase.getPUserDao(),
                    connection
                )
            } else {
                connection.playlistId = editPlaylistId
                request.psDatabase.getPUserDao().insertConnection(connection, true)
            }
            request.addCloudSuccess(callback)
        } catch (e: Exception) {
            e.localizedMessage
            request.addCloudSuccess(callback)
        }
    }
}
