/*
 * Calls the lambda once, at once; nothing else happens and nothing is stored.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

  fun updateWatchMode(
      updatedWatchMode: ()-> Unit){

      return  updatedWatchMode.invoke()
}
