/*
 * Replaces the current connection's stored VOD entries with entries parsed from imported JSON,
 * then records how many were imported. Jackson reads the data into VodModelDummy objects. Each
 * object is converted to a VodModel, given a category id, name and index from the supplied
 * categories, and inserted in batches. Any exception is printed, and the callback still runs on
 * the main thread, so the caller is notified whether or not the import succeeded.
 */
package app.connection

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.dummy_models.VodModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import app.database.RefreshDataDao2
import app.database.VodDao
import app.sdk.login.toCategoryId
import app.sdk.login.toSafeString
import app.sdk.login.toVodModel
import org.json.JSONObject

/**
 * Parses and stores imported VOD data.
 */
internal suspend fun vodImport(
    repository: AppSessionManager,
    loginType: PSLoginType,
    importedData: String,
    categories: ArrayList<CategoryModel>,
    callback: () -> Unit
) {
    try {
        // Every row written here is tied to the connection currently held in psData.
        val connectionId = repository.psData.connection.uid
        val vodList = ArrayList<VodModel>()

        val vodDao = repository.database.vodDao() as VodDao
        // Existing VOD rows for this connection are removed before parsing starts, so the import
        // replaces rather than merges.
        vodDao.deleteVodsByConnection(connectionId)
        // For ONESTREAM, the data is a JSON object whose "content" array holds the entries; other
        // login types supply the array itself.
        val vodArray: Array<VodModelDummy> = if (loginType == PSLoginType.ONESTREAM) {
            val mapper = ObjectMapper()
            // A missing "content" array yields an empty string, which Jackson cannot map. The
            // resulting exception is handled by the catch block below.
            val contentToSave = JSONObject(importedData).optJSONArray("content")?.toString() ?: ""
            mapper.readValue(contentToSave, Array<VodModelDummy>::class.java)
        } else {
            val mapper = ObjectMapper()
            mapper.readValue(importedData.toByteArray(), Array<VodModelDummy>::class.java)
        }

        for (vodDummy in vodArray) {
            val vodModel: VodModel = vodDummy.toVodModel(loginType)
            // For ONESTREAM, a non-empty categories list is turned into an id with toCategoryId;
            // otherwise the entry's category_id is used as text.
            var vodCategoryId = if (loginType == PSLoginType.ONESTREAM && vodDummy.categories.toSafeString()
                    .length > 0 && vodDummy.categories is ArrayList<*>
            ) {
                (vodDummy.categories as ArrayList<*>?)!!.toCategoryId()
            } else {
                vodDummy.category_id.toString()
            }

            // The lookup runs before an empty id is replaced by "0", so it compares the raw id.
            val categoryModel = categories.find({ categoryModel2: CategoryModel ->
                categoryModel2.categoryId.equals(
                    vodCategoryId
                )
            })
            if (vodCategoryId.isEmpty()) vodCategoryId = "0"
            vodModel.categoryId = vodCategoryId
            vodModel.connectionId = connectionId
            // Unmatched entries get an index equal to categories.size and the name
            // "Uncategorized". For example, with 12 supplied categories an unmatched entry gets
            // index 12.
            vodModel.defaultCategoryIndex = (categoryModel.let { it?.categoryIndex } ?: categories.size)
            vodModel.categoryName = (categoryModel.let { it?.categoryName } ?: "Uncategorized")
            vodList.add(vodModel)
            // Insert rows in batches of 5000.
            if (vodList.size >= 5000) {
                (repository.database.vodDao() as VodDao).insertVods(vodList)
                // Clearing after each batch keeps at most 5000 models in memory. For example,
                // 12000 entries are inserted as 5000, 5000, then 2000 after the loop.
                vodList.clear()
            }
        }
        // The final insert writes whatever the loop left below the batch size.
        val hasRemainingRows = !vodList.isEmpty()
        (repository.database.vodDao() as VodDao).insertVods(vodList)
        vodList.clear()
        val refreshDataModel = RefreshDataModel()
        refreshDataModel.connectionId = connectionId
        refreshDataModel.streamType = PSStreamType.VOD
        // The count is the number of parsed entries, including those already flushed in batches.
        refreshDataModel.count = vodArray.size
        (repository.database.refreshDataDao() as RefreshDataDao2).saveRefreshData(refreshDataModel)
        launchOnMain { callback() }
    } catch (ex: Exception) {
        // Failures are only logged, so the callback below is the only signal the caller receives.
        ex.printStackTrace()
        launchOnMain { callback() }
    }
}
