/*
 * Hands the given channel list to the callback unchanged; no paging occurs here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

 suspend fun searchAndSortPage(onDbOperation: (List<LiveChannel>) -> Unit, temp: List<LiveChannel>) {
     onDbOperation(temp)
}
