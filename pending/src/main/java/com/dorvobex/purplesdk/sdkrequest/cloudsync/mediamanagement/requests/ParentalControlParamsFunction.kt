/*
 * Builds the parental-control form for one profile and posts it through the media-management
 * repository to the URL built from endpoint, with AddParentalControlToCloudCallback handling the
 * reply.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import com.dorvobex.purplesdk.sdkmodels.UpdateParentalControl
import endpoints.buildParentalControlUrl

class ParentalControlParamsFunction(
  private val parentalControl: UpdateParentalControl,
  private val request: PMMParentalControlRequest,
  private val endpoint: String,
  private val callback: ProfileRequestParams
) : (String) -> Unit {
  override fun invoke(profileId: String) {
    val hashMap = hashMapOf<String, Any?>()
    hashMap["profile_id"] = profileId
    hashMap["content_type"] = parentalControl.content_type.type
    // Optional fields fall back to fixed defaults, so a null content_id sends "" and a null lock
    // sends false, while content_url is passed as it is, possibly null.
    hashMap["content_id"] = parentalControl.content_id ?: ""
    hashMap["content_url"] = parentalControl.content_url
    hashMap["category_id"] = parentalControl.content_id ?: ""
    hashMap["category_title"] = parentalControl.category_name ?: ""
    hashMap["lock"] = parentalControl.lock ?: false
    hashMap["hide"] = parentalControl.hide ?: false
    request.pSMediaManagementCloudApiRepository.executeFavoriteRequest(
      url = buildParentalControlUrl(endpoint),
      params = hashMap,
      callback = AddParentalControlToCloudCallback(request, callback)
    )
  }
}
