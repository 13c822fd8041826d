/*
 * Posts the code as a multipart form field named "code" to the given URL and lets QrLoginCallback
 * handle the reply for this request and these credentials.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import okhttp3.MultipartBody

internal class QrCodeLoginHandler(
    private val request: PSLoginRequest,
    private val loginData: LoginCredentials
) : (String, String) -> Unit {
    override fun invoke(url: String, code: String) {
        request.getPsApiRepository().postForm(
            url,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("code", code).build(),
            null,
            QrLoginCallback(request, loginData)
        )
    }
}
