/*
 * Invokes the callback once with the supplied Series, which the caller has already resolved before
 * this call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.seriesByNameReleaseDateAndDesDbOperation(onDbOperation : (series : Series) -> Unit,temp : Series){
    onDbOperation.invoke(temp)
}
