/*
 * Calls the callback once with a new empty list, reading no data and never suspending.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

suspend fun searchAndSortByCategoryEpgDayWiseEmpty(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

   onDbOperation(emptyList())

}
