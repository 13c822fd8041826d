/*
 * Stores a callback and a LiveChannelModel list; each invoke passes that same stored list to the
 * callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class CatchupCategoryListTask(private val onDbOperation: (List<LiveChannelModel>) -> Unit, private val temp: List<LiveChannelModel>) {
    operator fun invoke() = onDbOperation(temp)

}
