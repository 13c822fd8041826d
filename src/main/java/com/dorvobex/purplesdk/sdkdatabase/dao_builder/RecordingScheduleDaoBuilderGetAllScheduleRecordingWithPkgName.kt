/*
 * Delivers the given list to the callback once on the calling thread, with no filtering, sorting
 * or checks, even when it is empty.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

fun runGetAllScheduleRecordingWithPkgName(
	onDbOperation: (List<RecordingScheduleModel>) -> Unit,
	longId: List<RecordingScheduleModel>
) {
	onDbOperation(longId)
}
