/*
 * Hands out the database instance held by PurpleSDK on each call.
 */
package com.dorvobex.purplesdk.sdkcore

object PSDatabaseProvider : () -> PSDatabase {
    override fun invoke(): PSDatabase {
        return PurpleSDK.PSDatabase
    }
}
