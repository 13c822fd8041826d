/*
 * Captures a list of Series and delivers that same list to the callback whenever invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class GetSeriesGenreGroupCallback(
    private val onDbOperation: (list: List<Series>) -> Unit,
    private val list: List<Series>
) {
    operator fun invoke() {
        onDbOperation(list)
    }
}
