/*
 * Passes the cloud login call to launchOnMain instead of running it in this coroutine.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

import app.cloud.LoginCredentials
import com.dorvobex.purplesdk.sdkcore.launchOnMain

internal suspend fun loginLaunchCoroutine(request: PSLoginRequest, function: LoginCredentials) {
    launchOnMain({
        request.psCloudComponent.login(request, function)
    })
}
