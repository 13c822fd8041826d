/*
 * Runs the given callback once, on the calling thread, and returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun runEpgDescInsertOperation(onDbOperation: () -> Unit,) = onDbOperation()
