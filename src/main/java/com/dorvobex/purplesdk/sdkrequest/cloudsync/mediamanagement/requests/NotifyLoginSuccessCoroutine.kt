/*
 * Passes code 200 and the given profile model to the request's success listener, and does nothing
 * when no listener is set.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import kotlinx.coroutines.CoroutineScope

internal class NotifyLoginSuccessCoroutine(
    private val request: PMediaMCloudLoginRequest,
    private val profileModel: UserProfileModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request.hSuccessListener?.invoke(200, profileModel)
    }
}
