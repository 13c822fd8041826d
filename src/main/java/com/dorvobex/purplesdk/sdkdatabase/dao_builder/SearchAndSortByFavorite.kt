/*
 * Calls the callback once with the supplied channel list, unmodified and in order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

suspend fun searchAndSortByFavorite(
    onDbOperation: (List<LiveChannel>) -> Unit,
    temp: List<LiveChannel>
) {
   onDbOperation.invoke(temp)
}
