/*
 * Builds a suspending CoroutineScope block that only forwards temp to the callback when run.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import kotlinx.coroutines.CoroutineScope

internal fun getTotalCatchupChannelsForCategory(temp: Long, onDbOperation: ((Long) -> Unit)): suspend CoroutineScope.() -> Unit =
    {
        onDbOperation(temp)
    }
