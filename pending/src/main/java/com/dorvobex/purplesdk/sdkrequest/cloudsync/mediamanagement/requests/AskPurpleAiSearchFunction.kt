/*
 * Sends a text query for an AI search. It builds a map of the text, a fixed model name and the
 * search type, then launches CachedRequestLauncher on the repository scope, and
 * AskPurpleAiSearchCallback receives the outcome.
 */
package com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests

import app.cloud.ProfileRequestParams
import app.sdk.api.CachedRequestLauncher
import com.dorvobex.purplesdk.sdknums.PurpleAISearchType
import kotlinx.coroutines.launch

internal class AskPurpleAiSearchFunction(
    val request: PMediaMCloudPlaylistRequest,
    val callback: ProfileRequestParams,
) :
     (
    baseUrl: String,
    query: String,
    searchType: PurpleAISearchType,
) -> Unit {
    override fun invoke(baseUrl: String, query: String, searchType: PurpleAISearchType) {
        val dataMap = HashMap<String, String>()
        dataMap["text"] = query
        dataMap["model"] = "GPT4"
        dataMap["search"] = searchType.type
        val repository = request.psMediaManagementCloudApiRepository
        // baseUrl is used as given, without ApiErrorUtils.buildUrl. The call returns as soon as
        // the coroutine is launched.
        repository.scope.launch(
            block = CachedRequestLauncher(
                repository,
                baseUrl,
                dataMap,
                AskPurpleAiSearchCallback(request, callback),
            )
        )
    }

}
