/*
 * Delivers an empty channel list to the callback by way of launchOnMain rather than calling it
 * directly.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel

suspend fun searchAndSortCategory(onDbOperation: (List<LiveChannel>) -> Unit) {
        var temp: List<LiveChannel> = emptyList()
        launchOnMain { onDbOperation(temp) }
}
