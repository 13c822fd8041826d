/*
 * Forwards the supplied string to the callback once, with no validation or trimming.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun runGetScheduleRecordingShow(
	onDbOperation: (String) -> Unit,
	longId: String
) {
	onDbOperation(longId)
}
