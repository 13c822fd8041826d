/*
 * Delivers the filtered series list it is given to the callback as is, with no further sorting or
 * filtering.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.models.Series

internal fun SeriesDaoBuilder.recentlyAddedDbOperation(onDbOperation : (series : List<Series>) -> Unit, filteredList : List<Series>){
    onDbOperation.invoke(filteredList)
}
