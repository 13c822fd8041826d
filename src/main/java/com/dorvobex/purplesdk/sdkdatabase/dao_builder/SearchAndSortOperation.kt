/*
 * Queries series from the builder's database, either randomly or sorted depending on showRandom,
 * then hands the list to onDbOperation inside launchOnMain. invoke suspends, so it must be called
 * from a coroutine, and the query itself runs in that caller's coroutine.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.database.MarkerInterface
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdknums.PSSortOption

internal class SearchAndSortOperation(
    private val showRandom: Boolean,
    private val builder: SeriesDaoBuilder,
    private val searchQuery: String,
    private val isExcludeHidden: Boolean,
    private val limit: Int,
    private val sortOption: PSSortOption,
    private val onDbOperation: (list: List<Series>) -> Unit,
) {
    suspend operator fun invoke() {
        val list: List<Series>
        if (showRandom) {
            // Random mode ignores sortOption but keeps the same filters: the connection uid, the
            // profile uid (0 when there is no profile), the search text wrapped in % wildcards,
            // the hidden flag and the limit.
            val sqlDao = builder.psDatabase.seriesDao() as MarkerInterface
            list = sqlDao.getRandomSeries(
                builder.connectionModel.uid,
                builder.userProfileModel?.uid ?: 0L,
                "%$searchQuery%",
                isExcludeHidden,
                limit
            )
        } else {
            // sortOption is passed by its enum constant name, so renaming a PSSortOption entry
            // changes the string the query receives.
            val sqlDao = builder.psDatabase.seriesDao() as MarkerInterface
            list = sqlDao.searchSeriesLimited(
                builder.connectionModel.uid,
                builder.userProfileModel?.uid ?: 0L,
                "%$searchQuery%",
                isExcludeHidden,
                sortOption.name,
                limit
            )
        }

        launchOnMain {
            onDbOperation(list)
        }
    }
}
