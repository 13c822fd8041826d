/*
 * Calls the given update callback once, on the calling thread, and returns Unit.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

internal fun runEpgDescUpdateOperation(onDbOperation: () -> Unit,) = onDbOperation()
