package com.dorvobex.purplesdk.sdkrequest.requests

import app.database.CacheMarker
import app.database.SubtitleDaoImpl

/**
 * InsertItemsCoroutine2 — hands the list to the subtitle DAO's replace.
 */
class InsertItemsCoroutine2(
    private val dbRequest: PSDbRequest,
    private val list: List<Any?>,
) {
    suspend fun proceed() {
        // The cast below throws ClassCastException unless the subtitle DAO is a SubtitleDaoImpl.
        val dao: CacheMarker = dbRequest.psDatabase.subtitleDao()
        (dao as SubtitleDaoImpl).replaceSubtitles(list)
    }
}
