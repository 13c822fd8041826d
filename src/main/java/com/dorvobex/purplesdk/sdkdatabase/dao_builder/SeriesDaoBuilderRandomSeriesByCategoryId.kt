/*
 * Hands a series list that the caller has already chosen to the callback as is; no category
 * filtering happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.randomSeriesByCategoryIdDbOperation(onDbOperation : (series : List<Series>) -> Unit, temp : List<Series>){
    onDbOperation.invoke(temp)
}
