/*
 * Holds a non-null channel list and passes it, when invoked, to a callback whose parameter allows
 * null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class SearchAndSortByCategoryTask(
    private val onDbOperation: (List<LiveChannel>?) -> Unit,
    private val temp: List<LiveChannel>
) {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
