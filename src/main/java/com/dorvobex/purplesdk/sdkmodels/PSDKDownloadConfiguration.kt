/*
 * Download settings for maximum attempts, auto-start, concurrency, pausing after initialize and
 * logs; @Keep protects it from shrinking.
 */
package com.dorvobex.purplesdk.sdkmodels

import androidx.annotation.Keep

@Keep
data class PSDKDownloadConfiguration(
    var maxAttempt : Int,
    var enableAutoStart : Boolean,
    var concurrentLimit : Int,
    var pauseAllAfterInitialize : Boolean = false,
    var enableLogs : Boolean = false,
)
