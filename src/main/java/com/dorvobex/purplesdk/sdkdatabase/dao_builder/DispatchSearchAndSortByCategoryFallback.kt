/*
 * Passes the given Vod list, null entries and all, to the callback once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend fun dispatchSearchAndSortByCategoryFallback(
    onDbOperation: (List<Vod?>) -> Unit,
    temp: List<Vod?>,
) {
    onDbOperation(temp)
}
