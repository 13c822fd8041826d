/*
 * Replaces the stored live channels of the current connection with channels parsed from a JSON
 * string, giving each one a category from the supplied list. Old rows are deleted first, then
 * entries are parsed, filled in and inserted in batches. After that a refresh count is saved and
 * each catchup category's flag is recomputed from the new rows. onDone is passed to main-thread
 * code on both success and failure.
 */
package app.connection

import app.request.AppSessionManager
import app.sdk.login.ApiErrorUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.dummy_models.LiveChannelModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class CategoryChannelSync(
    private val repository: AppSessionManager,
    private val loginType: PSLoginType,
    private val json: String,
    private val categories: ArrayList<CategoryModel>,
    private val onDone: () -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // The delete, every inserted row, the refresh record and the catchup updates are all
            // keyed by this id.
            val connectionId = repository.psData.connection.uid

            val channels = ArrayList<LiveChannelModel>()

            // ✅ DELETE OLD LIVE
            repository.database.liveDao().deleteByConnection(connectionId)

            // ✅ PARSE
            val newRawChannels: Array<LiveChannelModelDummy> =
                if (loginType == PSLoginType.ONESTREAM) {
                    // For ONESTREAM the channel array sits under the "content" key; for other
                    // login types the whole string is the array.
                    val root = JSONObject(json)
                    val contentArray = root.optJSONArray("content")

                    // A missing content array hands Jackson an empty string, which throws; control
                    // then reaches the catch block after the old rows are already deleted.
                    ObjectMapper().readValue(
                        contentArray?.toString() ?: "",
                        Array<LiveChannelModelDummy>::class.java
                    )
                } else {
                    ObjectMapper().readValue(
                        json.toByteArray(),
                        Array<LiveChannelModelDummy>::class.java
                    )
                }

            // ✅ LOOP CHANNELS
            for (raw in newRawChannels) {

                val channel = ApiErrorUtils.JsonStreamCounter
                    .toLiveChannelModel(raw)

                val categoryId: String

                // ONESTREAM entries with a non-empty categories list get an id joined from that
                // list; all other entries use category_id.
                if (loginType == PSLoginType.ONESTREAM &&
                    ApiErrorUtils.StringUtils
                        .toSafeString(raw.categories).isNotEmpty() &&
                    raw.categories is ArrayList<*>
                ) {
                    categoryId = ApiErrorUtils.JsonStreamCounter
                        .joinCategories(
                            raw.categories as ArrayList<*>
                        )
                } else {
                    categoryId =
                        ApiErrorUtils.StringUtils
                            .toSafeString(raw.category_id)
                }

                // This is a linear search for each channel, so the cost grows with channels times
                // categories.
                val category = categories.firstOrNull {
                    it.categoryId == categoryId
                }

                // The lookup above uses the raw id, so an empty id is stored as "0" but was
                // matched as empty.
                channel.categoryId =
                    categoryId.ifEmpty { "0" }

                channel.connectionId = connectionId

                // An unmatched channel gets categories.size as its index, e.g. 12 with twelve
                // categories, and the name Uncategorized.
                channel.defaultCategoryIndex =
                    category?.categoryIndex ?: categories.size

                channel.categoryName =
                    category?.categoryName ?: "Uncategorized"

                channels.add(channel)

                // ✅ BATCH INSERT
                if (channels.size >= 5000) {
                    // A copy is inserted because the list is cleared right after; 12,000 channels
                    // are written as 5,000, 5,000, then 2,000 in the final insert.
                    repository.database.liveDao().insert(ArrayList(channels))
                    channels.clear()
                }
            }

            // ✅ FINAL INSERT
            repository.database.liveDao().insert(ArrayList(channels))
            channels.clear()

            // ✅ UPDATE REFRESH
            repository.database.refreshDao().saveRefreshData(
                RefreshDataModel().apply {
                    this.connectionId = connectionId
                    this.streamType = PSStreamType.LIVE
                    // This equals the number of parsed entries, since each one became a channel
                    // above.
                    this.count = newRawChannels.size
                }
            )

            // ✅ UPDATE CATCHUP AVAILABILITY
            repository.database.categoryDao()
                .getCatchupCategories(
                    connectionId,
                    PSStreamType.LIVE,
                    false,
                    "DEFAULT",
                    false
                )?.forEach { category ->
                    val count = repository.database.liveDao()
                        .countChannelsByCategory(connectionId, 0L, null, category.categoryId, false, true)

                    // Raw SQL sets isCatchupCategory to whether the count query found at least one
                    // channel, binding the stream type by its enum name.
                    repository.database.openHelper.writableDatabase.execSQL(
                        "UPDATE CategoryModel SET isCatchupCategory = ? WHERE connectionId = ? AND categoryId = ? AND streamType = ?",
                        arrayOf<Any?>(count > 0, connectionId, category.categoryId, PSStreamType.LIVE.name)
                    )
                }

            launchOnMain { runActionCTask(onDone) }

        } catch (e: Exception) {
            e.printStackTrace()
            // Failure also hands onDone to main-thread code, through a different helper than the
            // success path.
            launchOnMain { invokeAction(onDone) }
        }
    }
}
