/*
 * Bundles a Series list with the callback that receives it; calling invoke performs the delivery.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class SearchAndSortByCategoryCallback(
    private val onDbOperation: (list: List<Series>) -> Unit,
    private val list: List<Series>
) {
    operator fun invoke() {
        onDbOperation(list)
    }
}
