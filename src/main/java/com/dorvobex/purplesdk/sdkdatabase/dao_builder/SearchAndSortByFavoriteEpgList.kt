/*
 * Forwards the given list to the callback unchanged and synchronously, with no sorting applied.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun searchAndSortByFavoriteEpgList(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,temp:List<LiveChannelWithEpgModel> ) {
    onDbOperation(temp)
}
