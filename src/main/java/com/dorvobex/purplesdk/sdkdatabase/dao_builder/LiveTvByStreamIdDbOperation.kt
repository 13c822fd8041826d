/*
 * Passes the nullable live channel it was built with straight to the callback on invokeSuspend.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

class LiveTvByStreamIdDbOperation(
    private val onDbOperation: (LiveChannel?) -> Unit,
    private val channel: LiveChannel?
) {
    fun invokeSuspend() {
        onDbOperation(channel)
    }
}
