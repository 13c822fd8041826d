/*
 * Marks the current connection's categories of one stream type, then inserts the given categories,
 * in that order.
 */
package app.connection

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

suspend fun syncStreamType(owner: VodRepository, streamType: PSStreamType, channels: List<CategoryModel>) {
    owner.database.categoryDao().markByCodeAndType(
        owner.psData.connection.uid, streamType
    )
    owner.database.categoryDao().insertAll(channels)
}
