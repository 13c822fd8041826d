/*
 * Passes dataList, cast to a MediaSubTitle list, to the subtitle DAO's replaceSubtitles.
 */
package com.dorvobex.purplesdk.sdkrequest.requests

internal suspend fun DbReplaceListCoroutine(
    psDbRequest: PSDbRequest,
    dataList: List<Any>?
) {
    psDbRequest.psDatabase.subtitleDao.replaceSubtitles(dataList as List<com.dorvobex.purplesdk.sdkmodels.entity_models.MediaSubTitle>)
}
