/*
 * Holds a Long count and passes it to the callback when invoked; TotalLiveTvCountLaunch creates it
 * with 0.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

 class TotalLiveTvCountTask(
    private val onDbOperation: (Long) -> Unit,
    private val temp: Long
) {
    operator fun invoke() {
        onDbOperation(
            temp
        )
    }
}
