/*
 * Passes launchOnMain the block from the two-argument overload, which forwards temp.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

suspend fun getTotalFavouriteCatchupChannels(
    onDbOperation: ((Long) -> Unit)
) {
    // Fixed at zero, so the callback is always given zero.
    val temp: Long = 0
    launchOnMain(getTotalFavouriteCatchupChannels(temp, onDbOperation))
}
