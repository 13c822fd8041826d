/*
 * Calls the given callback once, synchronously, with no arguments or result.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun runDeleteScheduleRecording(
	onDbOperation: () -> Unit
) {
	onDbOperation()
}
