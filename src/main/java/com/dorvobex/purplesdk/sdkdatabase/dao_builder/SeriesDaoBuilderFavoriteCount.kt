/*
 * Passes an already computed series count straight to the caller's callback, unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun SeriesDaoBuilder.favoriteCountDbOperation(onDbOperation : (seriesCount : Long) -> Unit, temp : Long){
    onDbOperation.invoke(temp)
}
