/*
 * Four thin wrappers, one per profile column, all calling updateLocalProfile. That function runs a
 * single UPDATE on the Room database's writable connection and then calls the success listener on
 * the main thread.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkcore.launchOnMain

// A profile change the media server made, applied to the stored profile (by its id, in the
// connection uId), then reported with code 200 and the server's message.

internal suspend fun RenameLocalCoroutine(request: PMediaMCloudLoginRequest, profileId: String, profileName: String, uId: Long, message: String) =
    updateLocalProfile(request, "profileName", profileName, profileId, uId, message)

internal suspend fun ChangeProfileImageLocalCoroutine(request: PMediaMCloudLoginRequest, profileId: String, profileImage: String, uId: Long, message: String) =
    updateLocalProfile(request, "profileImage", profileImage, profileId, uId, message)

internal suspend fun ChangeProfilePinLocalCoroutine(request: PMediaMCloudLoginRequest, profileId: String, pin: String, uId: Long, message: String) =
    updateLocalProfile(request, "pin", pin, profileId, uId, message)

internal suspend fun ChangeProfileParentalPinLocalCoroutine(request: PMediaMCloudLoginRequest, profileId: String, parentalPin: String, uId: Long, message: String) =
    updateLocalProfile(request, "parentalPin", parentalPin, profileId, uId, message)

/**
 * column is spliced into the SQL text while the values are bound as ? arguments. Being private,
 * this is reached only from the four wrappers above, which pass fixed column names.
 */
private suspend fun updateLocalProfile(request: PMediaMCloudLoginRequest, column: String, value: String, profileId: String, uId: Long, message: String) {
    // execSQL does not report how many rows changed, so the listener still gets 200 when no
    // profile matched.
    request.psDatabase.openHelper.writableDatabase.execSQL(
        "UPDATE UserProfileModel SET $column = ? WHERE profileId = ? AND connectionId = ?", arrayOf<Any>(value, profileId, uId)
    )
    // When hSuccessListener is null, nothing is reported.
    launchOnMain { request.hSuccessListener?.invoke(200, message) }
}
