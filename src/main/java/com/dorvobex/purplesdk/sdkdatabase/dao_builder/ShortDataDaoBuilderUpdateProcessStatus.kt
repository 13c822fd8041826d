/*
 * Invokes the callback once, synchronously; any exception it throws reaches the caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun updateProcessStatus(
    processUpdated: ()-> Unit){
    return processUpdated.invoke()
}
