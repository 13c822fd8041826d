/*
 * Hands the given string to the callback once; empty strings are forwarded unchanged.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun runGetScheduleRecordingByName(
	onDbOperation: (String) -> Unit,
	longId: String
) {
	onDbOperation(longId)
}
