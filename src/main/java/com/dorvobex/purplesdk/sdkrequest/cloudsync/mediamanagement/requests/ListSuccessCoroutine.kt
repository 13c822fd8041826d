/*
 * Reports a content list to the login request's success listener with HTTP 200, and does nothing
 * if no listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import java.net.HttpURLConnection

class ListSuccessCoroutine(
    private val request: PMediaMCloudLoginRequest,
    private val contentList: List<Any?>
) {
    suspend operator fun invoke() {
        request.hSuccessListener?.invoke(HttpURLConnection.HTTP_OK, contentList)
    }

}
