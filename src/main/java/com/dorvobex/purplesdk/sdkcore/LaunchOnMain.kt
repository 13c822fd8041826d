@file:JvmName("PurpleSDKKt")

package com.dorvobex.purplesdk.sdkcore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the main thread and returns once it has run, so callbacks given to the SDK are
 * always called on the main thread whatever dispatcher did the work.
 */
suspend fun launchOnMain(block: suspend CoroutineScope.() -> Unit) = withContext(Dispatchers.Main, block)
