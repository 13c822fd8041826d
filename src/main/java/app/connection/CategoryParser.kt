/*
 * Turns a JSON text of stream categories into a list of CategoryModel entries for one connection
 * and stream type. The text may be either an object whose "content" array holds the categories or
 * a bare array of them. Each entry gets its position, id and name, country details from two
 * lookups against the stored country table, and hidden and parental-lock flags from the given name
 * lists. Any unsupported input or parsing error yields null instead of a list.
 */
package app.connection

import app.sdk.login.JsonStreamCounter
import app.sdk.login.getStringOrEmpty
import com.google.gson.JsonParser
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdkpref.PSPrefs
import org.json.JSONArray
import org.json.JSONObject

object CategoryParser {

    @JvmStatic
    fun parseCategories(
        o: Any?,
        streamType: PSStreamType,
        connectionId: Long,
        lockCategory: List<String>,
        hiddenCategory: List<String>
    ): ArrayList<CategoryModel>? {

        // Any input that is not a String returns null before any parsing is done.
        val s = o as? String ?: return null

        return try {
            // The country table is read once per call and reused for every entry in both branches.
            val countries = PSPrefs.countries
            val list = ArrayList<CategoryModel>()

            // The Gson tree is used only to tell an object from an array, and org.json then parses
            // the same text again to read the entries. Malformed JSON throws here and ends in the
            // catch, which returns null.
            val element = JsonParser().parse(s)

            when {
                // Object holding the categories in a "content" array
                element.isJsonObject -> {
                    val json = JSONObject(s)
                    // An object without a "content" array gives null, not an empty list.
                    val array = json.optJSONArray("content") ?: return null

                    for (i in 0 until array.length()) {
                        // getJSONObject throws when an element is not an object, so one bad
                        // element makes the whole call return null rather than skipping that
                        // element.
                        val obj = array.getJSONObject(i)
                        val categoryModel = CategoryModel()

                        categoryModel.connectionId = connectionId
                        // The index is the entry's position in the source array, so the third
                        // category gets 2.
                        categoryModel.categoryIndex = i
                        categoryModel.categoryId = obj.getStringOrEmpty("category_id")
                        categoryModel.categoryName = obj.getStringOrEmpty("category_name")
                        categoryModel.streamType = streamType

                        val countryByName = JsonStreamCounter.findCountryByName(countries, categoryModel.categoryName!!)
                        categoryModel.countryName = countryByName.country_name
                        categoryModel.countryCode = countryByName.country_code
                        categoryModel.categoryImage = countryByName.category_image
                        categoryModel.countryIndex = countryByName.country_index

                        // This lookup runs after the by-name one, so its image and index overwrite
                        // the earlier values. Only the country name and code keep both variants,
                        // in separate fields.
                        val countryById = JsonStreamCounter.findCountryByCategoryId(countries, categoryModel.categoryId!!)
                        categoryModel.countryNameByCatId = countryById.country_name
                        categoryModel.countryCodeByCatId = countryById.country_code
                        categoryModel.categoryImage = countryById.category_image
                        categoryModel.countryIndex = countryById.country_index

                        // Matching is exact and case-sensitive on the category name, and only
                        // membership matters, so duplicates in the list change nothing.
                        val hiddenName = hiddenCategory.find { it == categoryModel.categoryName }
                        categoryModel.hidden = hiddenName != null

                        val lockName = lockCategory.find { it == categoryModel.categoryName }
                        categoryModel.parentalControl = lockName != null

                        list.add(categoryModel)
                    }
                }

                // Plain array of categories
                element.isJsonArray -> {
                    // The same mapping as the object branch, applied to a top-level array.
                    val array = JSONArray(s)

                    for (i in 0 until array.length()) {
                        val obj = array.getJSONObject(i)
                        val categoryModel = CategoryModel()

                        categoryModel.connectionId = connectionId
                        categoryModel.categoryIndex = i
                        categoryModel.categoryId = obj.getStringOrEmpty("category_id")
                        categoryModel.categoryName = obj.getStringOrEmpty("category_name")
                        categoryModel.streamType = streamType

                        val countryByName = JsonStreamCounter.findCountryByName(countries, categoryModel.categoryName!!)
                        categoryModel.countryName = countryByName.country_name
                        categoryModel.countryCode = countryByName.country_code
                        categoryModel.categoryImage = countryByName.category_image
                        categoryModel.countryIndex = countryByName.country_index

                        val countryById = JsonStreamCounter.findCountryByCategoryId(countries, categoryModel.categoryId!!)
                        categoryModel.countryNameByCatId = countryById.country_name
                        categoryModel.countryCodeByCatId = countryById.country_code
                        categoryModel.categoryImage = countryById.category_image
                        categoryModel.countryIndex = countryById.country_index

                        val hiddenName = hiddenCategory.find { it == categoryModel.categoryName }
                        categoryModel.hidden = hiddenName != null

                        val lockName = lockCategory.find { it == categoryModel.categoryName }
                        categoryModel.parentalControl = lockName != null

                        list.add(categoryModel)
                    }
                }

                else -> return null
            }

            // An empty source array returns an empty list, not null.
            list
        } catch (e: Exception) {
            // The error is printed and null is returned, so callers cannot tell a failure from an
            // unsupported shape.
            e.printStackTrace()
            null
        }
    }
}
