/*
 * Gives a fresh empty list of channel-with-EPG models to the callback each time invokeSuspend is
 * called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

class EpgGroupByEpgChannelIdDbOperation(
    private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
) {

    fun invokeSuspend() {
        onDbOperation(listOf())
    }
}
