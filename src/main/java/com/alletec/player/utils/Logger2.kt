package com.alletec.player.utils

import android.util.Log

/**
 * The app's debug log.
 */
object Logger2 {
    private const val TAG = "Alletec"

    fun logTagged(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun d(tag: String, message: String) = logTagged(tag, message)

    fun debug(tag: String, message: String) = logTagged(tag, message)

    fun log(message: String) = logTagged(TAG, message)
}

/** The same log under the names some screens use. */
typealias Logger = Logger2
typealias DebugLogger = Logger2
