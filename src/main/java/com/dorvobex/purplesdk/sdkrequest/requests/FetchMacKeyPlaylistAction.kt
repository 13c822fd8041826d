/*
 * Requests the playlist tied to a MAC id and key. It posts both as multipart form fields, either
 * to the configured MAC-key endpoint or, in dev mode, to a fixed address.
 * FetchMacKeyPlaylistCallback receives the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import okhttp3.MultipartBody

internal class FetchMacKeyPlaylistAction(
    private val request: PSLoginRequest,
    private val listener: LoginCredentials
) : (String, String) -> Unit {
    override fun invoke(macId: String, macKey: String) {
        val url = if (PurpleSDK.isDevModeOn()) "https://dev.login.example/api/playlistByMacKey"
        else request.psData.config.endpoints.mackey
        // FORM type sends the two fields as multipart/form-data parts.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("mac_id", macId).addFormDataPart("mac_key", macKey).build()
        request.psApiRepository.postRequest(url, body, null,
            FetchMacKeyPlaylistCallback(request, listener))
    }
}
