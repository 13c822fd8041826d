/*
 * Handles a Long result during login: -1 reports error code 3 when an error listener is set, and
 * any other value fetches the URL, leaving the reply to PSLoginRequestInitCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials

internal class LoginInitCallback(
    private val request: PSLoginRequest,
    private val listener: LoginCredentials,
    private val url: String,
    private val macKey: String
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        if (value == -1L) {
            request.hErrorListener?.let {
                PSErrorDispatcher.dispatchError(null, 3, it)
            }
        } else {
            request.psApiRepository.fetchLink(
                PSLoginRequestInitCallback(request, listener, macKey, url), url
            )
        }
    }
}
