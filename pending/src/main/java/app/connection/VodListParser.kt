/*
 * Turns a VOD list answer into VodModel objects tagged with category and connection data, then
 * hands them to ListDeliverCoroutine through launchOnMain. ONESTREAM answers hold the items in a
 * "content" array inside an object; for every other login type the whole text is the array. Each
 * item's category id is matched against the current connection's stored catch-up categories to
 * fill in its index and name. Any exception while reading, parsing or mapping sends an empty list
 * to onResult instead, through EmptyListMainNotifier.
 */
package app.connection

import app.sdk.login.toCategoryId
import app.sdk.login.toSafeString
import app.sdk.login.toVodModel
import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.dummy_models.VodModelDummy
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import org.json.JSONObject

internal class VodListParser(
    private val repository: VodRepository,
    private val loginType: PSLoginType,
    private val json: String,
    private val onResult: (MutableList<VodModel>?) -> Unit
) {

    suspend fun run() {
        try {
            val uid = repository.psData.connection.uid
            val categories = repository.psDatabase.getEpgDao()
                .getCatchupCategories(uid, PSStreamType.VOD, false, "DEFAULT", false) ?: listOf()

            val list = ArrayList<VodModel>()

            val vod = when(loginType){
                PSLoginType.ONESTREAM->{
                    val jsonObject = JSONObject(json)
                    val mapper = ObjectMapper()
                    val jsonAr = jsonObject.optJSONArray("content")
                    // Without a content array, readValue gets an empty string, which Jackson
                    // rejects, so the catch reports an empty list.
                    mapper.readValue(jsonAr?.toString() ?: "", kotlin.Array<VodModelDummy>::class.java)
                }
                else ->{
                    // Conversion de json en modèle de vod
                    val mapper = ObjectMapper()
                    mapper.readValue(json.toByteArray(), kotlin.Array<VodModelDummy>::class.java)
                }
            }

            for (vodDummy in vod) {
                val vodModel = vodDummy.toVodModel(loginType)
                val categoryId = when {
                    // The categories field is used only for ONESTREAM, and only when its text is
                    // not empty and it is an ArrayList; otherwise the text of category_id is the
                    // id.
                    loginType == PSLoginType.ONESTREAM &&
                            vodDummy.categories.toSafeString().isNotEmpty() &&
                            vodDummy.categories is ArrayList<*> -> (vodDummy.categories as ArrayList<*>).toCategoryId()
                        else -> vodDummy.category_id.toString()
                }
                val dbCat = categories.find { categoryId == it.categoryId }

                vodModel.categoryId =categoryId.ifEmpty { "0" }
                // With no stored match, the index equals the count of stored categories (for
                // example, 5 with five stored), and the name falls back to Uncategorized.
                vodModel.defaultCategoryIndex =   dbCat?.categoryIndex ?: categories.size
                vodModel.categoryName =   dbCat?.categoryName ?: "Uncategorized"
                vodModel.connectionId = uid

                list.add(vodModel)
            }
            launchOnMain(ListDeliverCoroutine(list, onResult))

        } catch (e: Exception) {
            e.printStackTrace()
            launchOnMain(EmptyListMainNotifier(onResult))
        }
    }
}
