/*
 * Runs the given callback exactly once on the calling thread; it repeats nothing itself.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun runEpgDescInsertRetryOperation(onDbOperation: () -> Unit,) = onDbOperation()
