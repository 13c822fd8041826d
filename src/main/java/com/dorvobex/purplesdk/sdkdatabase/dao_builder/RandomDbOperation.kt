/*
 * Forwards the list of live channels given at construction to the callback whenever invokeSuspend
 * is called.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class RandomDbOperation(
    private val onDbOperation: (List<LiveChannel>) -> Unit,
    private val list: List<LiveChannel>
) {

    fun invokeSuspend() {
        onDbOperation(list)
    }
}
