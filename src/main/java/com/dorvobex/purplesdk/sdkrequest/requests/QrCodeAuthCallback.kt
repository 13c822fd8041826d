/*
 * A callback that posts the given code to the given URL as a multipart form field named code. The
 * response goes to an AuthCodeCallback built from the request and credentials.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import okhttp3.MultipartBody

internal class QrCodeAuthCallback(
    private val request: PSAuthRequest,
    private val function: LoginCredentials,
) : (String, String) -> Unit {
    override fun invoke(url: String, code: String) {
        request.psApiRepository.postRequest(url, MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("code", code)
            .build(),
            null,
            AuthCodeCallback(request, function))
    }
}
