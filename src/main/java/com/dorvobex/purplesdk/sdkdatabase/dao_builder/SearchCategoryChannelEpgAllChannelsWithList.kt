/*
 * Passes the list given at construction to the stored callback, as it stands, every time run is
 * called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

class SearchCategoryChannelEpgAllChannelsWithList(
    private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    private val list: List<LiveChannelWithEpgModel>
) {
    fun run() {
        onDbOperation(list)
    }
}
