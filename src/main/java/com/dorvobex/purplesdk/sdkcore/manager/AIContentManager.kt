/*
 * Entry point for AI content search: it first confirms the SDK is initialized, then returns an
 * AskPurpleAISearchContentBuilder carrying the query text and search type, and sends nothing
 * itself.
 */
package com.dorvobex.purplesdk.sdkcore.manager

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PurpleAISearchType
import com.dorvobex.purplesdk.sdkrequest.cloudsync.mediamanagement.requests.PMediaMCloudPlaylistRequest

object AIContentManager {

    fun askPurpleAiSearchContent(aiQuery: String, purpleAISearchType: PurpleAISearchType): PMediaMCloudPlaylistRequest.AskPurpleAISearchContentBuilder{
        PurpleSDK.ensureInitialization()
        return PMediaMCloudPlaylistRequest.AskPurpleAISearchContentBuilder(aiQuery = aiQuery, purpleAISearchType = purpleAISearchType)
    }
}
