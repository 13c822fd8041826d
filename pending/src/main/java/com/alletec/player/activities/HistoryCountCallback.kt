/*
 * Bridges a callback that delivers history records into a suspended coroutine, resuming it with
 * the number of live TV records.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HistoryCountCallback(
    private val continuation: Continuation<Int>,
) : (List<HistoryModel>?) -> Unit {

    override fun invoke(list: List<HistoryModel>?) {
        val count =
            list?.count {
                it.contentType == PSContentType.LIVE_TV.type
            } ?: 0

        continuation.resume(count)
    }
}
