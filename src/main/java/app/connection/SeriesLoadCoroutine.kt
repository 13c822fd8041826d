/*
 * Converts a series list response into SeriesModel objects tagged with the current connection and
 * with category ids and names taken from the stored series categories. Jackson parses the text
 * into SeriesModelDummy arrays; toSeriesModel maps each one, and the loop then fills in the
 * category and connection fields. The full list reaches the callback on main, and any exception
 * delivers an empty list instead, dropping the models already built.
 */
package app.connection

import app.sdk.login.safe
import app.sdk.login.toCategoryIdString
import app.sdk.login.toSeriesModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.dummy_models.SeriesModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

internal suspend fun loadSeries(
    repository: VodRepository,
    loginType: PSLoginType,
    json: String,
    callback: (Any?) -> Unit
) {
    val result = mutableListOf<SeriesModel>()
    try {
        val connectionId = repository.psData.connection.uid

        // Categories are read once per call; a null result becomes an empty list, and then every
        // series is named Uncategorized.
        val categories = repository.database.getEpgDao()
            .getCatchupCategories(
                connectionId,
                PSStreamType.SERIES,
                false,
                "DEFAULT",
                false
            ) ?: emptyList()

        val mapper = ObjectMapper()

        // ONESTREAM responses wrap the array in a "content" field, while other login types send
        // the bare array.
        val list = if (loginType == PSLoginType.ONESTREAM) {
            val obj = JSONObject(json)
            mapper.readValue(
                obj.optJSONArray("content")?.toString() ?: "",
                Array<SeriesModelDummy>::class.java
            )
        } else {
            mapper.readValue(
                json.toByteArray(),
                Array<SeriesModelDummy>::class.java
            )
        }

        for (dummy in list) {

            val model = dummy.toSeriesModel(loginType)

            // Only ONESTREAM entries with a non-empty ArrayList of categories use
            // toCategoryIdString; every other entry uses category_id converted with toString.
            var categoryId =
                if (loginType == PSLoginType.ONESTREAM &&
                    dummy.categories.safe().isNotEmpty() &&
                    dummy.categories is ArrayList<*>
                ) {
                    (dummy.categories as ArrayList<*>).toCategoryIdString()
                } else {
                    dummy.category_id.toString()
                }

            // The lookup runs before the empty-id fallback, so an empty id is matched against
            // stored ids as "" and never as "0".
            val category = categories.firstOrNull {
                it.categoryId == categoryId
            }

            if (categoryId.isEmpty()) {
                categoryId = "0"
            }

            model.categoryId = categoryId
            // Without a matching category the name falls back to Uncategorized, while the id keeps
            // its own value.
            model.categoryName = category?.categoryName ?: "Uncategorized"
            model.connectionId = connectionId

            result.add(model)
        }

        launchOnMain {
            callback(result)
        }

    } catch (e: Exception) {
        e.printStackTrace()
        launchOnMain {
            callback(emptyList<SeriesModel>())
        }
    }
}
