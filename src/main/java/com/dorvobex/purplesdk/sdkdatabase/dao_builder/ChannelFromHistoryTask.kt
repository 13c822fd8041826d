/*
 * Stores a callback and a LiveChannel; each invoke passes that same LiveChannel to the callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

internal class ChannelFromHistoryTask(private val onDbOperation: (LiveChannel) -> Unit, private val temp: LiveChannel) {
    operator fun invoke() = onDbOperation(temp)

}
