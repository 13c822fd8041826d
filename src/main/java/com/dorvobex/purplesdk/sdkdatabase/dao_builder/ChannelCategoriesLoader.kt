/*
 * Wraps the caller's callback and an empty LiveChannelModel list in a ChannelCategoriesTask, which
 * is invoked inside the block given to launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

internal class ChannelCategoriesLoader( private val onDbOperation: (List<LiveChannelModel>) -> Unit) {
    suspend operator fun invoke() {
        // Always reports an empty result on the main thread
        val temp = emptyList<LiveChannelModel>()
        launchOnMain {
            // The callback fires only when launchOnMain runs this block.
            ChannelCategoriesTask(onDbOperation, temp)()
        }
    }
}
