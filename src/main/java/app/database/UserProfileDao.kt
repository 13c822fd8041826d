/*
 * Declares the category queries of a connection. They cover the categories of series, live and VOD
 * content, catch-up and per-country views, and categories with EPG channels. The rest are the
 * hidden-category check, a bulk insert and a sync.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.models.Category
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The DAO of categories, implemented by CategoryQueries: the stored CategoryModel rows and the
 * categories of the content tables, with each profile's flags.
 */
interface UserProfileDao {
    /**
     * These three return content models (Series, LiveChannel and Vod) and take a profile id, a
     * query and an order. The later category views return Category or CategoryModel instead.
     */
    suspend fun getSeriesCategories(connectionId: Long, profileId: Long, query: String?, orderBy: String?, isExcludeHidden: Boolean): List<Series>
    suspend fun getLiveCategories(connectionId: Long, profileId: Long, query: String?, orderBy: String?, isExcludeHidden: Boolean, isCatchupCategory: Boolean): List<LiveChannel>
    suspend fun getVodCategories(connectionId: Long, profileId: Long, query: String?, orderBy: String?, isExcludeHidden: Boolean): List<Vod>
    /**
     * isExcludeHidden, isCatchupCategory and isCountryByCategoryId come in a different order in
     * each of these views. Passing them by name keeps adjacent Booleans from being swapped.
     */
    suspend fun getCatchupCategories(connectionId: Long, streamType: PSStreamType, isExcludeHidden: Boolean, orderBy: String?, isCatchupCategory: Boolean): List<Category>
    suspend fun getCategoryByCountry(connectionId: Long, streamType: PSStreamType, countryName: String?, isExcludeHidden: Boolean, orderBy: String?, isCountryByCategoryId: Boolean, isCatchupCategory: Boolean): List<Category>
    suspend fun getCategoryGroupByStreamType(connectionId: Long, streamType: PSStreamType, isExcludeHidden: Boolean, isCountryByCategoryId: Boolean, isCatchupCategory: Boolean): List<Category>
    suspend fun getAllCategoriesWithEpgChannel(connectionId: Long): List<CategoryModel>
    suspend fun getAvailableEpgCategoryCountryList(connectionId: Long, streamType: PSStreamType, isCountryByCategoryId: Boolean, isCatchupCategory: Boolean, isExcludeHidden: Boolean): List<CategoryModel>
    suspend fun getCategoriesWithEpgChannelByCountry(connectionId: Long, isCountryByCategoryId: Boolean, countryName: String?): List<CategoryModel>
    /**
     * This is the only member not marked suspend.
     */
    fun isCategoryHidden(connectionId: Long, categoryId: String?): Boolean
    /**
     * streamType may be null here, unlike in the other category members.
     */
    suspend fun markByCodeAndType(connectionId: Long, streamType: PSStreamType?)
    suspend fun insertAll(list: List<CategoryModel>)
    suspend fun syncCategories(list: List<Long>?)
}
