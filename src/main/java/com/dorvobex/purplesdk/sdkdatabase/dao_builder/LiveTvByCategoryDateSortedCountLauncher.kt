package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

class LiveTvByCategoryDateSortedCountLauncher(
    private val onDbOperation: (Long) -> Unit
) {

    /**
     * Callers always receive zero here, never a real count of rows.
     */
    suspend fun invokeSuspend() {
        // Reports a count of 0 on the main thread
        launchOnMain { LiveTvByCategoryDateSortedCountOperation(onDbOperation, temp = 0L).invokeSuspend() }
    }
}
