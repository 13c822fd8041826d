/*
 * A predicate that is true when a model's uniqueId equals the given id; removeTask uses it on
 * taskList.
 */
package com.dorvobex.purplesdk.sdkcore.manager.clouddownload

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

internal class UniqueIdFilter(val uniqueId: String) :
    (CloudRecordModel) -> Boolean {
    override fun invoke(model: CloudRecordModel): Boolean {
        return model.uniqueId == uniqueId
    }
}
