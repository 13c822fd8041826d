package com.dorvobex.purplesdk.sdkretrofit

import androidx.annotation.Keep

/**
 * Keeps R8/ProGuard from removing or renaming this class.
 */
@Keep
class UserAgentProvider {
    /**
     * User agent string, replaceable through [updateUserAgent]
     */
    var userAgentCode: String = "purpleplayer/2.0.30"

    fun updateUserAgent(newAgent: String) {
        userAgentCode = newAgent
    }
}
