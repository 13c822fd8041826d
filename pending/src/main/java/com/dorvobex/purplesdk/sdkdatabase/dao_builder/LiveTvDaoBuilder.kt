package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import app.database.LiveChannelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every operation is tied to the one connection and launched on the given scope, so results arrive
 * asynchronously.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {
    // =========================================================================
    // Delete
    // =========================================================================

    fun deleteAllChannelsByConnectionId() {
        // Returns before the rows are removed, and callers get no signal when the delete finishes.
        scope.launch {
            // If the returned dao is not a LiveChannelDao, the cast throws inside the coroutine
            // rather than at the call site.
            val dbCategoryDao = psDatabase.getShortsDataDao() as LiveChannelDao
            dbCategoryDao.deleteByConnection(connectionModel.uid)
        }
    }

    // =========================================================================
    // Deprecated legacy queries
    // =========================================================================

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchCategoryCatchupChannelPage}",
        level = DeprecationLevel.ERROR
    )
    /**
     * Kotlin calls fail to compile at ERROR level, but the method stays in the bytecode.
     */
    fun getCatchupByCategoryDateSortedPageData(
        category_id: String,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // The arguments are ignored; the callback always receives an empty list, from the
            // scope's dispatcher.
            onDbOperation(emptyList())
        }
    }

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchAndSortCategory}",
        level = DeprecationLevel.ERROR
    )
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            onDbOperation(emptyList())
        }
    }

    @Deprecated(
        "Deprecated after v-1.1.99 it will return empty list in deprecated method : Use {@link #searchAndSortCategory}",
        level = DeprecationLevel.ERROR
        , replaceWith = ReplaceWith("searchAndSortCategory")
    )
    fun getChannelCategories(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            onDbOperation(emptyList())
        }
    }

}
