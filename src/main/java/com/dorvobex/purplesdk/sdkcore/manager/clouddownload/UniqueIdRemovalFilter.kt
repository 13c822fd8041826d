/*
 * A predicate that matches models by uniqueId; removeTask uses it to build the queue removal
 * filter.
 */
package com.dorvobex.purplesdk.sdkcore.manager.clouddownload

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel

internal class UniqueIdRemovalFilter(val uniqueId: String) :
    (CloudRecordModel) -> Boolean {
    override fun invoke(model: CloudRecordModel): Boolean {
        return model.uniqueId == uniqueId
    }
}
