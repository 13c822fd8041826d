/*
 * Parses a login response, copies the playlist fields into the connection, saves it, and reports a
 * status code through hSuccessListener.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.purplesync.requests

import app.database.ConnectionSync
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import org.json.JSONObject

internal suspend fun handleLoginResponse(
    response: Any?,
    connectionInfo: ConnectionInfoModel?,
    playlistRequest: PUPlaylistRequest
) {
    try {
        // A null or non-String response throws ClassCastException and malformed JSON throws
        // JSONException; the catch below handles both.
        val jsonObject = JSONObject(response as String)
        val dataObject = jsonObject.optJSONObject("data")
        if (connectionInfo != null && dataObject != null) {
            connectionInfo.userId = dataObject.optString("user_id")
            connectionInfo.playlistName = dataObject.optString("playlist_name")
            connectionInfo.userPlaylistType = dataObject.optString("type")
            connectionInfo.resellerCode = dataObject.optString("reseller_code")
            // A missing id becomes "0", so playlistId is never null after this.
            connectionInfo.playlistId = dataObject.optInt("id",0).toString()
            connectionInfo.local = false // Mark the playlist as non-local
        }
        // Save the connection to the database
        if (connectionInfo != null) {
            // The connection is saved even when "data" is absent, with its fields unchanged.
            ConnectionSync.saveConnection(playlistRequest.psDatabase.reelDao(), connectionInfo)
        }

        // XSTREAM and DNS_LOGIN report 200; M3U, other types and a null connectionInfo report 1.
        if (connectionInfo?.loginType == PSLoginType.XSTREAM || connectionInfo?.loginType == PSLoginType.DNS_LOGIN) {
            playlistRequest.hSuccessListener?.invoke(200, "")
        }else if (connectionInfo?.loginType == PSLoginType.M3U) {
            playlistRequest.hSuccessListener?.invoke(1, "")
        }else{
            playlistRequest.hSuccessListener?.invoke(1, "")
        }
    } catch (e: Exception) {
        e.localizedMessage
        // On any exception, including one from saveConnection, XSTREAM and DNS_LOGIN report 2,
        // while every other type still reports 1, the same code as on success.
        if (connectionInfo?.loginType == PSLoginType.XSTREAM || connectionInfo?.loginType == PSLoginType.DNS_LOGIN) {
            playlistRequest.hSuccessListener?.invoke(2, "")
        }else if (connectionInfo?.loginType == PSLoginType.M3U) {
            playlistRequest.hSuccessListener?.invoke(1, "")
        }else{
            playlistRequest.hSuccessListener?.invoke(1, "")
        }
    }
}
