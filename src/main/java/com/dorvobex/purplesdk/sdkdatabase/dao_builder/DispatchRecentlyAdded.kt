/*
 * Hands the given Vod list, nulls included, to the callback once, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend fun dispatchRecentlyAdded(
    onDbOperation: (List<Vod?>) -> Unit,
    filteredList: List<Vod?>,
) {
    onDbOperation(filteredList)
}
