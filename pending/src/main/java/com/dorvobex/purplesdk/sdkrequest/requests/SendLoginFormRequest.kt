/*
 * Posts a multipart form to the given URL with the id as userid and the pin as pwd, passing
 * postRequest an ErrorMapper built from the same three values and a LoginFormCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import login.ErrorMapper
import okhttp3.MultipartBody

class SendLoginFormRequest(private val request: PSLoginRequest, private val model: LoginCredentials) : Function3<String, String, String, Unit> {
    override fun invoke(url: String, id: String, pin: String) {
        request.psApiRepository.postRequest(
            url,
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userid", id).addFormDataPart("pwd", pin).build(),
            ErrorMapper.forLogin(url, id, pin),
            LoginFormCallback(request, model)
        )
    }
}
