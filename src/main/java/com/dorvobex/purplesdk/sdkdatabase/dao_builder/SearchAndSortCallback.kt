/*
 * Carries a Series list and replays it into the stored callback each time it is invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class SearchAndSortCallback(
    private val onDbOperation: (list: List<Series>) -> Unit,
    private val list: List<Series>
) {
    operator fun invoke() {
        onDbOperation(list)
    }
}
