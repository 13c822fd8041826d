/*
 * Posts a multipart form with a single code field to the given URL, and LoginRequestCallback20
 * handles the response using the same request and credentials.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import okhttp3.MultipartBody

class QrCodeRequestSender(
    private val request: PSLoginRequest,
    private val callback: LoginCredentials
) : (String, String) -> Unit {
    override fun invoke(url: String, code: String) {
        request.psApiRepository.postRequest(
            url,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("code", code).build(),
            null,
            LoginRequestCallback20(request, callback)
        )
    }
}
