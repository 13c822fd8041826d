package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.models.Series

/**
 * The callback only ever receives an empty, non-null list from here.
 */
internal suspend fun searchAndSortCategory(onDbOperation: (List<Series>) -> Unit) {
    val list: List<Series> = emptyList()
    // Deliver the empty result on the main thread
    launchOnMain {
        searchAndSortCategoryBlock(onDbOperation, list)
    }
}
