/*
 * Passes the given Long to the callback once, with no range or zero check.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

fun runGetScheduleRecordingUid(
	onDbOperation: (Long) -> Unit,
	longId: Long
) {
	onDbOperation(longId)
}
