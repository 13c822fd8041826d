/*
 * Forwards the given Series to the callback once; no lookup by name or release date occurs here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.seriesByNameReleaseDateDbOperation(onDbOperation : (series : Series) -> Unit,temp : Series){
    onDbOperation.invoke(temp)
}
