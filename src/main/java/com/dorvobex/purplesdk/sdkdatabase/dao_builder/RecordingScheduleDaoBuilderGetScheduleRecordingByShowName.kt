/*
 * Passes the given model to the callback once, synchronously, without reading or changing any of
 * its fields.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.RecordingScheduleModel

fun runGetScheduleRecordingByShowName(
	onDbOperation: (RecordingScheduleModel) -> Unit,
	model: RecordingScheduleModel
) {
	onDbOperation(model)
}
