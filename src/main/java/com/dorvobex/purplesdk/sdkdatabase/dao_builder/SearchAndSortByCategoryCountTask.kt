/*
 * Holds a Long count and passes it to the callback on every invoke.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

class SearchAndSortByCategoryCountTask(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
