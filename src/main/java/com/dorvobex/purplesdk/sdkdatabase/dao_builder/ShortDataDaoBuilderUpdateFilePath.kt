/*
 * Calls the given lambda once, immediately, and returns nothing else.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateFilePath(
    updatedFilePath: ()-> Unit){

    return  updatedFilePath.invoke()
}
