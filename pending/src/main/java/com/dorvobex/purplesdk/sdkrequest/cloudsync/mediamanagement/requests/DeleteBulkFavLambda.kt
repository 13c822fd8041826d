/*
 * Sends the favourite ids marked for deletion as a JSON body to the bulk-delete favourites route,
 * which is derived from the base URL. It runs the DetailLoader inside the repository's coroutine
 * scope. The DeleteBulkFavCallback is given the same id collection that goes into the body.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.sdk.api.DetailLoader
import login.ErrorMapper
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInfoModel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class DeleteBulkFavLambda(private val request: PMediaMCloudPlaylistRequest) :
        (String, UpdateFavInfoModel) -> Unit {
        override fun invoke(baseUrl: String, updateFavInfoModel: UpdateFavInfoModel) {
            val deleteFavouriteIds = updateFavInfoModel.deleteFavouriteIds
            // Gson writes the map as a JSON object with a single favorite_ids key holding the ids.
            val bodyMap = mapOf("favorite_ids" to deleteFavouriteIds)
            val json = Gson().toJson(bodyMap)
            // toMediaTypeOrNull gives null only for a string it cannot parse; this fixed string
            // yields the JSON media type.
            val requestBody: RequestBody = json.toRequestBody("application/json".toMediaTypeOrNull())
            val repository = request.psMediaManagementCloudApiRepository
            val response = DetailLoader(
                apiRepository = repository,
                route = ErrorMapper.deleteBulkFavUrl(baseUrl),
                body = requestBody,
                liveHolder = PMediaMCloudPlaylistRequest.DeleteBulkFavCallback(
                    request,
                    deleteFavouriteIds
                )

            )
            repository.scope.launch {
                response.invoke()
            }
        }

    }
