/*
 * Hands the caller's list to the callback unchanged and in its given order, once per call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun searchAndSortByCategoryEpgDayWiseList(
    onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    list: List<LiveChannelWithEpgModel>
) {
  onDbOperation(list)

}
