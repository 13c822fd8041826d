/*
 * Suspends while closeAll runs on the session manager and returns what closeAll returns.
 */
package com.renmetra.internal

internal suspend fun SessionManager.runSuspendTask() = closeAll()
