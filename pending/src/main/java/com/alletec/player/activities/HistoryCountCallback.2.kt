/*
 * Resumes a waiting coroutine with how many history entries are live TV, counting a null list as
 * zero.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HistoryCountCallback(private val continuation: Continuation<Int>) : Function1<List<HistoryModel>?, Unit> {
    override fun invoke(p1: List<HistoryModel>?) {
        // Example: three entries, two of them live TV, resume with 2.
        val sum = p1
                ?.count { it.contentType == PSContentType.LIVE_TV.type }
                ?: 0
        continuation.resume(sum)
    }
}
