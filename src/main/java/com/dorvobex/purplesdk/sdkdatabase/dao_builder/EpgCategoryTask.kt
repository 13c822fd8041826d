/*
 * Holds a possibly null channel list and, when invoked, passes it unchanged to the callback, null
 * included.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class EpgCategoryTask(
    private val onDbOperation: (List<LiveChannel>?) -> Unit,
    private val temp: List<LiveChannel>?
)  {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
