/*
 * Hands the callback a new empty list of channels with guide data; no search or sort runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

 suspend fun searchAndSortByFavoriteEpgDescEmpty(
     onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
) {

     onDbOperation(listOf())
}
