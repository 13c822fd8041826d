/*
 * Stores a count and passes it to the callback when invokeSuspend runs.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

class LiveTvByCategoryDateSortedCountOperation(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    fun invokeSuspend() {
        onDbOperation(temp)
    }
}
