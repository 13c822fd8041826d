/*
 * Builds a TotalLiveTvCountTask with a count of 0 and runs it inside launchOnMain, so the callback
 * always receives 0 here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

class TotalLiveTvCountLaunch(
    private val onDbOperation: (Long) -> Unit,
) {
    suspend operator fun invoke() {
        val temp = 0L
        launchOnMain {
            TotalLiveTvCountTask(
                onDbOperation, temp
            )()
        }
    }
}
