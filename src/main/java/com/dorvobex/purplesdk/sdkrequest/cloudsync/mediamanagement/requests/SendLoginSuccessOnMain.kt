/*
 * Reports a granted profile access to the login listener as code 200 with the model's message, or
 * with an empty string when the message is null.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel

class SendLoginSuccessOnMain(
    private val request: PMediaMCloudLoginRequest,
    private val model: AccessProfileModel
) {
    fun run() {
        val code: Int = 200
        val message = model.msg
        request.hSuccessListener?.invoke(code, message ?: "")
    }
}
