/*
 * Forwards an already loaded list of series, unchanged, to the caller's callback in a single
 * invocation.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.randomSeriesDbOperation(onDbOperation : (series : List<Series>) -> Unit, temp : List<Series>){
    onDbOperation.invoke(temp)
}
