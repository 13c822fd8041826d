/*
 * Sends a user's favorites to the cloud in one bulk call: each entry is converted, tagged with the
 * current profile id, wrapped in BulkFavouriteRequest and posted with AddBulkFavToCloudCallback.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import com.dorvobex.purplesdk.sdkmapper.toBulkFavoriteRequest
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInfoModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavouriteRequest
import endpoints.buildBulkFavUrl

internal class AddBulkFavoritesFunction(
  private val request: PMediaMCloudPlaylistRequest
) : (String, UpdateFavInfoModel) -> Unit {
  override fun invoke(baseUrl: String, updateFavInfoModel: UpdateFavInfoModel) {
    // Null favorites stay null in the list instead of being dropped, and profile_id stays null
    // when psData has no profile.
    val favoriteList = updateFavInfoModel.favorites.map {
      it?.toBulkFavoriteRequest()?.apply {
        profile_id = request.psData.profile?.profileId
      }
    }
    val bulkFavoriteRequest = BulkFavouriteRequest(favoriteList)
    request.pSMediaManagementCloudApiRepository.executeBulkFav(
      buildBulkFavUrl(baseUrl),
      bulkFavoriteRequest,
      AddBulkFavToCloudCallback(request)
    )
  }
}
