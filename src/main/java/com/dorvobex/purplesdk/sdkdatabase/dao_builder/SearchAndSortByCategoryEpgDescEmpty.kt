/*
 * Reports an empty result by calling the callback once with an empty list.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun searchAndSortByCategoryEpgDescEmpty(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

   onDbOperation(emptyList())
}
