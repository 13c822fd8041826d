/*
 * Keeps a fetched, possibly null Series and passes it to the stored callback whenever invoked.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal class GetSeriesBySeriesIdCallback(
    private val onDbOperation: (series: Series?) -> Unit,
    private val series: Series?
) {
    operator fun invoke() {
        onDbOperation(series)
    }
}
