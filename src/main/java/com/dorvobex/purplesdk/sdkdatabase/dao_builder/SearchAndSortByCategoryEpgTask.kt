/*
 * Takes only a callback, and invoking it always delivers an empty list, never null and never real
 * results.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

class SearchAndSortByCategoryEpgTask(
    private val onDbOperation: (List<LiveChannelWithEpgModel>?) -> Unit
) {
    operator fun invoke() {
        onDbOperation(
            emptyList()
        )
    }
}
