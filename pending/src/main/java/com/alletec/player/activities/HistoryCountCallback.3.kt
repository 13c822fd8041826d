/*
 * Counts the history entries that match a stream type and resumes a suspended coroutine with that
 * number. VOD and any other type count MOVIE content, while SERIES counts SERIES content.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class HistoryCountCallback(
    private val type: PSStreamType,
    private val continuation: Continuation<Int>
) : Function1<List<HistoryModel>?, Unit> {
    override fun invoke(list: List<HistoryModel>?) {
        // A null list counts as 0. For example, with SERIES and entries of MOVIE, SERIES and
        // SERIES, the count is 2.
        val count = when (type) {
            PSStreamType.VOD -> list?.count { it.contentType == PSContentType.MOVIE.type } ?: 0
            PSStreamType.SERIES -> list?.count { it.contentType == PSContentType.SERIES.type } ?: 0
            else -> list?.count { it.contentType == PSContentType.MOVIE.type } ?: 0
        }
        continuation.resume(count)
    }
}
