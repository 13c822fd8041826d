/*
 * Runs the supplied lambda once on the calling thread and returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateWatchCount(
    countUpdated: ()-> Unit){

    return countUpdated.invoke()
}
