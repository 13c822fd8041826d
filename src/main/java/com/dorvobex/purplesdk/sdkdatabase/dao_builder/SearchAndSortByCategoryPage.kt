/*
 * Forwards the supplied channel list to the callback unchanged, once per call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

suspend fun searchAndSortByCategoryPage(onDbOperation: (List<LiveChannel>) -> Unit, temp: List<LiveChannel>) {
   onDbOperation(temp)
}
