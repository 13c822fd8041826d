/*
 * Logs a media user in. It first stores the user name and password through PSPrefs, then submits
 * the same pair to the media login URL built from the base URL. A LoginMediaMUserCallback bound to
 * the same request handles the reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.PMediaDataLoginCModel
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import endpoints.mediaLoginUrl

/**
 * Performs cloud media user login, persists credentials and delegates callback handling
 * to [LoginMediaMUserCallback].
 */
class LoginMediaUserLambda(
    private val request: PMediaMCloudLoginRequest
) : Function3<String, String, String, Unit> {
    override fun invoke(baseUrl: String, userName: String, password: String) {
        val map = mapOf(
            "username" to userName,
            "password" to password
        )

        // The credentials are saved before the request is sent, so they stay stored whatever the
        // reply is.
        PSPrefs.savePurpleMediaDataLoginCModel(
            PMediaDataLoginCModel(
                userName,
                password
            )
        )

        request.pSMediaManagementCloudApiRepository.submitAction(
            url = mediaLoginUrl(baseUrl),
            params = map,
            callback = LoginMediaMUserCallback(request)
        )
    }
}
