/*
 * Delegates to the two-argument overload and launches its block through launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain

suspend fun getTotalFavouriteLiveTvCount(
    onDbOperation: ((Long) -> Unit)
) {
    // The only value the callback ever sees from this function.
    val temp: Long = 0
    launchOnMain(getTotalFavouriteLiveTvCount(temp, onDbOperation))
}
