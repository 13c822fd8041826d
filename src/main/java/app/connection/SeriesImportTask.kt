/*
 * Replaces the current connection's series with ones parsed from a JSON payload. run wraps
 * importSeries and schedules onComplete on the main thread whether the import succeeds or throws.
 * importSeries clears the connection's existing series and then parses the payload. For ONESTREAM
 * it reads the "content" array, and for other login types the whole payload as an array. It maps
 * each entry to a SeriesModel with category data from the supplied list, inserts in batches of
 * 5000, and finally saves a refresh record holding the parsed count.
 */
package app.connection

import app.database.RefreshDataDao2
import app.database.SeriesDaoImpl
import app.sdk.login.JsonStreamCounter
import app.sdk.login.StringUtils
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.dummy_models.SeriesModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

// Parses series from the JSON payload and saves them to the database in batches.
class SeriesImportTask(
    private val manager: VodRepository,
    private val loginType: PSLoginType,
    private val json: String,
    private val categories: ArrayList<CategoryModel>,
    private val onComplete: () -> Unit
) {

    suspend fun run() {
        try {
            importSeries()
            launchOnMain { onComplete() }
        } catch (e: Exception) {
            e.printStackTrace()
            launchOnMain { onComplete() }
        }
    }

    private suspend fun importSeries() {
        val connectionId = manager.psData.connection.uid
        var count = 0
        val batch = ArrayList<SeriesModel>()

        val dao = manager.database.seriesDao() as SeriesDaoImpl
        // clearSeries runs before parsing, so it has already run even if parsing later throws.
        dao.clearSeries(connectionId)

        val dummies = if (loginType == PSLoginType.ONESTREAM) {
            var content = JSONObject(json).optJSONArray("content")
            ObjectMapper().readValue(content?.toString() ?: "", Array<SeriesModelDummy>::class.java)
        } else {
            ObjectMapper().readValue(json.toByteArray(), Array<SeriesModelDummy>::class.java)
        }

        for (item in dummies) {
            val series = JsonStreamCounter.toSeriesModel(item, loginType)

            var catID = "${item.category_id}"
            if (loginType == PSLoginType.ONESTREAM) {
                val categoryIds = StringUtils.toSafeString(item.categories)
                // For ONESTREAM, a non-empty ArrayList of categories replaces category_id with the
                // joined ids from joinCategoryIds.
                if (categoryIds.isNotEmpty() && item.categories is ArrayList<*>) {
                    val array = item.categories as ArrayList<*>
                    catID = JsonStreamCounter.joinCategoryIds(array)
                }
            }

            // An exact string match is required, so a joined id matches only a category whose id
            // equals the whole joined string.
            val category = categories.firstOrNull { it.categoryId == catID }
            series.categoryId = if (catID.isNotEmpty()) catID else "0"
            series.connectionId = connectionId
            // An unmatched series gets index categories.size: with 12 categories it gets 12 and
            // the name "Uncategorized".
            series.defaultCategoryIndex = category?.categoryIndex ?: categories.size
            series.categoryName = category?.categoryName ?: "Uncategorized"

            batch.add(series)
            count++
            if (count >= 5000) {
                dao.insertSeriesBatch(batch)
                batch.clear()
                count = 0
            }
        }

        // This final insert also runs when the batch is empty, e.g. with zero or exactly 10,000
        // items.
        dao.insertSeriesBatch(batch)
        batch.clear()

        val refreshData = RefreshDataModel()
        refreshData.connectionId = connectionId
        refreshData.streamType = PSStreamType.SERIES
        // Every parsed entry is added to a batch, so this equals the total passed to
        // insertSeriesBatch.
        refreshData.count = dummies.size
        (manager.database.refreshDataDao() as RefreshDataDao2).saveRefreshData(refreshData)
    }
}
