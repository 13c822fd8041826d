/*
 * Sends an empty Vod list to the callback from inside a launchOnMain block, after launchOnMain is
 * called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.models.Vod

internal suspend inline fun searchAndSortCategory(
    crossinline onDbOperation: (List<Vod>) -> Unit
) {
    val temp: List<Vod> = listOf()
    // The callback must be crossinline because it runs inside this lambda.
    launchOnMain {
        onDbOperation(temp)
    }
}
