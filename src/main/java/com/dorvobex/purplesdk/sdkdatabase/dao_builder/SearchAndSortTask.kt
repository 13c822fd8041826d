/*
 * Holds a non-null channel list and, when invoked, hands that same list to the callback, whose
 * type accepts null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class SearchAndSortTask(
    private val onDbOperation: (List<LiveChannel>?) -> Unit,
    private val temp: List<LiveChannel>
) {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
