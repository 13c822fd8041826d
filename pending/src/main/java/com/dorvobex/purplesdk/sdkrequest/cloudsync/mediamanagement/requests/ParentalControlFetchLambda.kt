/*
 * Hands the current profile's id and the given base URL to ProfileSyncLambda. With cloud sync off,
 * the SDK not purchased or no current profile, it clears the local list instead.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class ParentalControlFetchLambda(private val request: PMMParentalControlRequest): (String) -> Unit {
    override fun invoke(baseUrl: String) {
        if (!PurpleSDK.isCloudSyncOn() || !PurpleSDK.isPurchased()) {
            request.updateList(emptyList())
            return
        }
        request.psData.currentProfile?.profileId
            ?.let {
                ProfileSyncLambda(request, baseUrl).invoke(it)
            }
            ?: request.updateList(emptyList())
    }
}
