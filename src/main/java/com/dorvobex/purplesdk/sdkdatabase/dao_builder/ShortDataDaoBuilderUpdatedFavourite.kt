/*
 * Invokes the callback once; the function itself changes no data.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updatedFavourite(
    countUpdated: ()-> Unit){

    return countUpdated.invoke()
}
