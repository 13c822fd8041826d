/*
 * Passes a single Series that the caller has already looked up to the callback without changing
 * it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.seriesByNameDbOperation(onDbOperation : (series : Series) -> Unit,temp : Series){
    onDbOperation.invoke(temp)
}
