/*
 * Passes the given Vod list straight to the callback, once and synchronously.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal inline fun searchAndSortByCategoryPageBlock1(
    onDbOperation: (List<Vod>) -> Unit,
    temp: List<Vod>
) {
    onDbOperation(temp)
}
