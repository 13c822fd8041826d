package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.Category
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Builder for executing category-related database queries.
 * This builder provides methods to fetch category data
 * for various content types with support for
 * filtering, hidden-status checks, sorting, and searching functionality.
 *
 * @param scope Coroutine scope for executing database operations asynchronously
 * @param psDatabase Main database instance
 * @param connectionModel Connection information containing the unique identifier for the connection
 * @param userProfileModel User profile information for user-specific data (optional)
 */
class CategoryDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {

    /**
     * Fetches categories based on various filtering and sorting criteria.
     * Supports filtering by stream type, hidden status, catchup support, and sorting options.
     *
     * @param streamType Type of stream
     * @param sortOption Method used to sort the categories (defaults to DEFAULT)
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param isCatchup Whether to return only catchup categories (defaults to false)
     * @param onDbOperation Callback handling the filtered and sorted list of categories
     */
    fun getAllCategory(
        streamType: PSStreamType,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        excludeHidden: Boolean = false,
        isCatchup: Boolean = false,
        onDbOperation: (List<Category>) -> Unit
    ) {
        // The method returns as soon as the coroutine is launched, so the result exists only
        // inside the callback. If the scope is cancelled, the callback is never called.
        scope.launch {
            // This query serves every stream type, catchup or not. The isCatchup flag alone
            // decides whether only catchup categories come back.
            val result = psDatabase.getEpgDao().getCatchupCategories(
                connectionId = connectionModel.uid,
                streamType = streamType,
                isExcludeHidden = excludeHidden,
                orderBy = sortOption.name,
                isCatchupCategory = isCatchup
            )
            // The callback runs through launchOnMain, so consumers receive the list on the main
            // thread no matter which dispatcher ran the query.
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Fetches a list of categories from the EPG.
     * This function retrieves categories that have associated EPG channels.
     *
     * @param isExcludeHidden Not used by the query
     * @param onDbOperation Callback called with the list of EPG categories
     */
    fun getAllCategoriesWithEpgChannel(
        isExcludeHidden: Boolean = false, onDbOperation: (List<CategoryModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getEpgDao().getAllCategoriesWithEpgChannel(
                connectionId = connectionModel.uid
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Fetches categories of a stream type whose country matches the given name.
     *
     * @param streamType Type of stream
     * @param countryName Name of the country to filter by
     * @param sortOption Method used to sort the categories (defaults to DEFAULT)
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param isCountryByCategoryId Whether to use category ID for country mapping (defaults to true)
     * @param isCatchup Whether to return only catchup categories (defaults to false)
     * @param onDbOperation Callback handling the filtered list of country-based categories
     */
    fun getCategoryByCountry(
        streamType: PSStreamType,
        countryName: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        excludeHidden: Boolean = false,
        isCountryByCategoryId: Boolean = true,
        isCatchup: Boolean = false,
        onDbOperation: (List<Category>) -> Unit
    ) {
        scope.launch {
            // A country match is based on the category id or on another field, depending on
            // isCountryByCategoryId. The same country name can therefore give different results
            // for each setting.
            val result = psDatabase.getEpgDao().getCategoryByCountry(
                connectionId = connectionModel.uid,
                streamType = streamType,
                countryName = countryName,
                isExcludeHidden = excludeHidden,
                orderBy = sortOption.name,
                isCountryByCategoryId = isCountryByCategoryId,
                isCatchupCategory = isCatchup
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Fetches country-grouped categories by stream type and filtering criteria.
     *
     * @param streamType Type of stream
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param isCountryByCategoryId Whether to use category ID for country mapping (defaults to true)
     * @param isCatchup Whether to return only catchup categories (defaults to false)
     * @param onDbOperation Callback handling the grouped list of country-based categories
     */
    fun getCategoryGroupByStreamType(
        streamType: PSStreamType,
        excludeHidden: Boolean = false,
        isCountryByCategoryId: Boolean = true,
        isCatchup: Boolean = false,
        onDbOperation: (List<Category>) -> Unit
    ) {
        scope.launch {
            // This query takes no ordering argument, so the order of the grouped list is decided
            // by the query alone.
            val result = psDatabase.getEpgDao().getCategoryGroupByStreamType(
                connectionId = connectionModel.uid,
                streamType = streamType,
                isExcludeHidden = excludeHidden,
                isCountryByCategoryId = isCountryByCategoryId,
                isCatchupCategory = isCatchup

            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Fetches one category per country among the categories that have associated EPG channels.
     *
     * @param streamType Type of stream
     * @param isCatchupCategory Whether to return only catchup categories
     * @param isCountryByCategoryId Whether to use category ID for country mapping
     * @param isExcludeHidden Whether to exclude hidden categories (defaults to false)
     * @param onDbOperation Callback called with the list of EPG country categories
     */
    fun getAvailableEpgCategoryCountryList(
        streamType: PSStreamType,
        isCatchupCategory: Boolean,
        isCountryByCategoryId: Boolean,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<CategoryModel>) -> Unit
    ) {
        scope.launch {
            // Unlike the other EPG-channel queries here, this one forwards isExcludeHidden, so
            // hidden categories can be filtered out of the country list.
            val result = psDatabase.getEpgDao().getAvailableEpgCategoryCountryList(
                connectionId = connectionModel.uid,
                streamType = streamType,
                isCountryByCategoryId = isCountryByCategoryId,
                isCatchupCategory = isCatchupCategory,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Fetches categories from the EPG that match a specific country name.
     * This function is used for filtering EPG categories by their country of origin.
     *
     * @param isCountryByCategoryId Whether to use category ID for country mapping
     * @param countryName The name of the country to filter EPG categories by
     * @param isExcludeHidden Not used by the query
     * @param onDbOperation Callback called with the list of filtered EPG country categories
     */
    fun getCategoriesWithEpgChannelByCountry(
        isCountryByCategoryId: Boolean,
        countryName: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<CategoryModel>) -> Unit
    ) {
        scope.launch {
            val result = psDatabase.getEpgDao().getCategoriesWithEpgChannelByCountry(
                connectionId = connectionModel.uid,
                isCountryByCategoryId = isCountryByCategoryId,
                countryName = countryName
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Searches and sorts series categories based on provided criteria.
     *
     * @param searchQuery Search term to filter categories (defaults to empty string)
     * @param sortOption Method used to sort the categories (defaults to DEFAULT)
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param onDbOperation Callback handling the filtered and sorted list of series categories
     */
    fun searchAndSortSeriesCategory(
        searchQuery: String = "", sortOption: PSSortOption = PSSortOption.DEFAULT, excludeHidden: Boolean = false, onDbOperation: (List<Series>) -> Unit
    ) {
        scope.launch {
            // The term is wrapped in % wildcards so that, as a LIKE pattern, it can match anywhere
            // inside a category name rather than only the whole value. Percent or underscore
            // characters typed by the user pass through unchanged and also act as wildcards.
            val query = "%$searchQuery%"
            // Series, VOD and live searches differ only in the query called and its return type.
            // Keep their argument handling in step.
            val result = psDatabase.getEpgDao().getSeriesCategories(
                connectionId = connectionModel.uid,
                profileId = userProfileModel?.uid ?: 0,
                query = query,
                orderBy = sortOption.name,
                isExcludeHidden = excludeHidden,
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Searches and sorts VOD categories based on provided criteria.
     *
     * @param searchQuery Search term to filter categories (defaults to empty string)
     * @param sortOption Method used to sort the categories (defaults to DEFAULT)
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param onDbOperation Callback handling the filtered and sorted list of VOD categories
     */
    fun searchAndSortVodCategory(
        searchQuery: String = "", sortOption: PSSortOption = PSSortOption.DEFAULT, excludeHidden: Boolean = false, onDbOperation: (List<Vod>) -> Unit
    ) {
        scope.launch {
            // Same wildcard wrapping as the series search, so an empty query leaves only the other
            // filters.
            val query = "%$searchQuery%"
            val result = psDatabase.getEpgDao().getVodCategories(
                connectionId = connectionModel.uid,
                profileId = userProfileModel?.uid ?: 0,
                query = query,
                orderBy = sortOption.name,
                isExcludeHidden = excludeHidden,
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Searches and sorts live channel categories based on provided criteria.
     * Supports additional filtering for catchup categories.
     *
     * @param searchQuery Search term to filter categories (defaults to empty string)
     * @param sortOption Method used to sort the categories (defaults to DEFAULT)
     * @param excludeHidden Whether to exclude hidden categories (defaults to false)
     * @param isCatchup Whether to return only catchup categories (defaults to false)
     * @param onDbOperation Callback handling the filtered and sorted list of live channel categories
     */
    fun searchSortLiveChannelCategory(
        searchQuery: String = "", sortOption: PSSortOption = PSSortOption.DEFAULT, excludeHidden: Boolean = false, isCatchup: Boolean = false, onDbOperation: (List<LiveChannel>) -> Unit
    ) {
        scope.launch {
            // Same wildcard wrapping as the series search. isCatchup is the only extra filter that
            // this live search has over the VOD and series searches.
            val query = "%$searchQuery%"
            val result = psDatabase.getEpgDao().getLiveCategories(
                connectionId = connectionModel.uid,
                profileId = userProfileModel?.uid ?: 0,
                query = query,
                orderBy = sortOption.name,
                isExcludeHidden = excludeHidden,
                isCatchupCategory = isCatchup
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Checks if a category is hidden for the current connection.
     *
     * @param categoryId The ID of the category to check
     * @param onDbOperation Callback called with the hidden status (true if hidden, false if visible)
     */
    fun isHiddenCategory(categoryId: String, onDbOperation: (Boolean) -> Unit) {
        scope.launch {
            // The hidden flag is looked up per connection only, with no profile id, so every
            // profile on the connection sees the same hidden status.
            val result = psDatabase.getEpgDao().isCategoryHidden(
                connectionId = connectionModel.uid,
                categoryId = categoryId
            )
            // The Boolean goes back on the main thread, like the lists.
            launchOnMain { onDbOperation(result) }
        }
    }
}
