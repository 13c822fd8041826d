/*
 * Calls the callback once with a new empty list and runs no query.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

 suspend fun searchAndSortByFavoriteEpgEmpty(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
     onDbOperation(listOf())
}
