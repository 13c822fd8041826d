package com.alletec.player.extensions

import android.util.Log
import android.view.View
import java.util.Objects

/**
 * GONE also frees the view's layout space, unlike INVISIBLE.
 */
fun View.setHidden(isHidden: Boolean) {
    visibility = if (isHidden) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun Any?.logDebug(tag: String = "DEBUG_LOG", additionalMsg: String = "", logType: LogLevel = LogLevel.Debug) {
    // Only levels other than the four known ones are written to the log
    when (logType) {
        LogLevel.Debug -> Objects.toString(this)
        LogLevel.Info -> Objects.toString(this)
        LogLevel.Warning -> Objects.toString(this)
        LogLevel.Error -> Objects.toString(this)
        else -> Log.wtf(tag, additionalMsg + this)
    }
}
