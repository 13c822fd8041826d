/*
 * Forwards the given Vod list to the callback once, without altering it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend fun dispatchSearchAndSort(
    onDbOperation: (List<Vod?>) -> Unit,
    temp: List<Vod?>,
) {
    onDbOperation(temp)
}
