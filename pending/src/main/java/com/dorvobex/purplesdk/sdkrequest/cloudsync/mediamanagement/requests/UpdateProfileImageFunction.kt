/*
 * Changes a profile's image: when cloud sync is on and the callback holds a profile key,
 * ChangeProfileImageCallback sends new_profile_image to baseUrl, and otherwise
 * UpdateProfileImageCallback is invoked directly with an empty string.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

internal class UpdateProfileImageFunction(
  private val request: PMediaMCloudLoginRequest,
  private val callback: ProfileRequestParams
) : (String, Long, String) -> Unit {
  override fun invoke(baseUrl: String, profileId: Long, newImage: String) {
    // Built before the branch because it serves both as the remote step's callback and as the
    // direct fallback.
    val localProfileUpdate = UpdateProfileImageCallback(
      request = request, newImage = newImage, callback = callback, profileId = profileId
    )
    if (PurpleSDK.isCloudSyncOn()) {
      // Without a profile key only the local profile is updated
      ChangeProfileImageCallback(
        request = request,
        endPoint = baseUrl,
        params = mapOf("new_profile_image" to newImage),
        callback = localProfileUpdate
      )(
        profileKey = callback.profileKey ?: return localProfileUpdate(
          ""
        )
      )
    } else localProfileUpdate("")
  }
}
