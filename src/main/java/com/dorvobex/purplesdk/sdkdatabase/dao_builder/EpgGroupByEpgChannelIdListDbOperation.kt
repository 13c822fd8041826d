/*
 * Keeps the list of channel-with-EPG models it was built with and passes that same list to the
 * callback in invokeSuspend.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

class EpgGroupByEpgChannelIdListDbOperation(
    private val onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit,
    private val list: List<LiveChannelWithEpgModel>
) {

    fun invokeSuspend() {
        onDbOperation(list)
    }
}
