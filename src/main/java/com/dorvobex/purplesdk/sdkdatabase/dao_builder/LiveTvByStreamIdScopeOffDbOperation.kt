/*
 * Hands its stored nullable channel to the callback, so a null channel reaches the callback as
 * null.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class LiveTvByStreamIdScopeOffDbOperation(
    private val onDbOperation: (LiveChannel?) -> Unit,
    private val channel: LiveChannel?
) {
    fun invokeSuspend() {
        onDbOperation(channel)
    }
}
