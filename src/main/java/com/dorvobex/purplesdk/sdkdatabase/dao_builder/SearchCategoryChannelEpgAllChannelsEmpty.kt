/*
 * Hands an empty list of channels with EPG to the stored callback every time run is called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

class SearchCategoryChannelEpgAllChannelsEmpty(
    private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
) {
    fun run() {
        onDbOperation(listOf())
    }
}
