/*
 * Holds a list of live channels and passes it unchanged to the callback on each invokeSuspend
 * call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class EpgChannelsByCategoryDbOperation(
    private val onDbOperation: (List<LiveChannel>) -> Unit,
    private val temp: List<LiveChannel>
) {

    fun invokeSuspend() {
        onDbOperation(temp)
    }
}
