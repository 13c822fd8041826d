/*
 * Builds the same userid and pwd multipart form as SendLoginFormRequest and posts it with an
 * ErrorMapper from url, id and pin; it differs only in passing SubmitCredentialsCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import login.ErrorMapper
import okhttp3.MultipartBody

class SubmitCredentialsRequest(private val request: PSLoginRequest, private val model: LoginCredentials) : Function3<String, String, String, Unit> {
    override fun invoke(url: String, id: String, pin: String) {
        request.psApiRepository.postRequest(
            url,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userid", id).addFormDataPart("pwd", pin).build(),
            ErrorMapper.forLogin(url, id, pin),
            SubmitCredentialsCallback(request, model)
        )
    }
}
