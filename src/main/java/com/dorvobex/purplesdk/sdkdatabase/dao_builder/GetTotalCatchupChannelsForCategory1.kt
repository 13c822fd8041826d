/*
 * Hands the block built by the two-argument overload, carrying temp, to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

suspend fun getTotalCatchupChannelsForCategory(
    onDbOperation: ((Long) -> Unit)
) {
    // The callback always receives this zero.
    val temp: Long = 0
    launchOnMain(getTotalCatchupChannelsForCategory(temp, onDbOperation))
}
