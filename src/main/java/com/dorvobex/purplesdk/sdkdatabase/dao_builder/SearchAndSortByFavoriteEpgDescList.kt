/*
 * Passes the caller's list to the callback unchanged; nothing is searched, filtered or reordered
 * here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun searchAndSortByFavoriteEpgDescList(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    temp:List<LiveChannelWithEpgModel>
) {

     onDbOperation(temp)
}
