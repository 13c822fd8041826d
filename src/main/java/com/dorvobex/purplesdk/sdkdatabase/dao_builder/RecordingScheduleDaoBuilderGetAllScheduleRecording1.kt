/*
 * Passes the given list straight to the callback once, unfiltered and unsorted; an empty list is
 * still delivered.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

fun runGetAllScheduleRecording1(
	onDbOperation: (List<RecordingScheduleModel>) -> Unit,
	longId: List<RecordingScheduleModel>
) {
	onDbOperation(longId)
}
