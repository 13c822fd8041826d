package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import androidx.room.util.createCancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SimpleSQLiteQuery

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption

import app.database.ExistsQuery
import app.database.FirstLongCallable
import app.database.RandomSeriesByCategoryCallable
import app.database.RandomSeriesCallable
import app.database.SeriesByNameCallable
import app.database.SeriesByNameReleaseDateCallable
import app.database.SeriesByNameReleaseDatePlotCallable
import app.database.SeriesDaoImpl
import app.database.SeriesGenreGroupCallable
import app.database.SeriesListByNameCallable
import app.database.UpdateStringAndTimesCallable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Every query is scoped to connectionModel.uid. A null userProfileModel maps to profile id 0, so
 * such calls read rows stored under profile 0. Results are handed to launchOnMain after the query
 * completes.
 */
class SeriesDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
    private val userProfileModel: UserProfileModel?
) {
    fun getSeriesBySeriesId(
        seriesId: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (Series?) -> Unit
    ) {
        scope.launch {
            // The series queries are reached through getLiveChannelDao.
            val seriesDao = psDatabase.getLiveChannelDao()
            val seriesItem = seriesDao.getSeriesById(
                connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0L,
                seriesId = seriesId,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesItem)
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the lookup finishes, so calling this from a
     * thread that must stay responsive stalls it. The result is still handed to launchOnMain
     * rather than invoked inline.
     */
    fun getSeriesBySeriesIdScopeOff(
        seriesId: String,
        isExcludeHidden: Boolean = false,
        onDbOperation: (Series?) -> Unit
    ) {
        runBlocking {
            val seriesDao = psDatabase.getLiveChannelDao()
            val seriesItem = seriesDao.getSeriesById(
                connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0L,
                seriesId = seriesId,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain {
                onDbOperation(seriesItem)
            }

        }
    }

    fun getRecentlyAdded(
        limit: Int = 50,
        searchText: String? = null,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()
            val seriesList = seriesDao.getRecentlyAdded(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                limit,
                isExcludeHidden
            )

            // The text filter runs in memory after the DAO has already applied limit, so fewer
            // than limit rows can come back. For example, with limit 50 and 3 matching names, 3
            // are returned. Matching ignores case, and series with a null name are always dropped,
            // even when searchText is empty.
            val filteredSeries = if (searchText != null)
                seriesList?.filter { it.name?.contains(searchText, true) == true }
            else seriesList

            launchOnMain {
                onDbOperation(filteredSeries)
            }
        }
    }

    fun getRecentlyAddedScopeOff(
        limit: Int = 50,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        // The DAO is fetched outside runBlocking, but the query itself still blocks the caller.
        val seriesDao = psDatabase.getLiveChannelDao()
        runBlocking {
            val seriesList = seriesDao.getRecentlyAdded(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                limit,
                isExcludeHidden
            )

            launchOnMain {
                onDbOperation(seriesList)
            }
        }
    }

    fun isFavourite(
        seriesId: String,
        onDbOperation: (Boolean) -> Unit
    ) {
        scope.launch {
            // The cast is needed to reach db and the generated callables. It throws
            // ClassCastException if getLiveChannelDao returns another implementation.
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            val contentType = PSContentType.SERIES.type
            // The 4 passed to acquire must equal the number of ? placeholders. EXISTS yields 1
            // only when a favourite row exists for this connection, profile, series content type
            // and id.
            val query = RoomSQLiteQuery.acquire(
                "SELECT EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.connectionId = ? AND um.localProfileId = ? AND contentType = ? AND contentId = ? AND um.favourite = 1)",
                4
            )
            query.bindLong(1, connectionId)
            query.bindLong(2, localProfileId)
            if (contentType == null) {
                query.bindNull(3)
            } else {
                query.bindString(3, contentType)
            }
            if (seriesId == null) {
                query.bindNull(4)
            } else {
                query.bindString(4, seriesId)
            }
            // The signal lets Room cancel the running SQLite query when the launching coroutine is
            // cancelled.
            val cancellationSignal = createCancellationSignal()
            // false runs the read outside a transaction.
            val isFavourite = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                ExistsQuery(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(isFavourite)
            }
        }
    }


    fun getSeriesByName(
        name: String,
        onDbOperation: (Series?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // Bind order follows the placeholders. 1–3 feed the category-lock subquery (profile,
            // connection, connection), 4–6 feed the category-hide subquery, 7 is the join's
            // profile and 8 is the WHERE connection. lock and hidden are 1 when any row for the
            // series' category sets them, otherwise they fall back to the per-series value, and
            // default to 0 when no user row exists. The name must match exactly.
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name = ?",
                9
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            if (name == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, name)
            }
            val cancellationSignal = createCancellationSignal()
            val seriesItem = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                SeriesByNameCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItem)
            }
        }
    }

    fun getSeriesByNameReleaseDate(
        name: String,
        releaseDate: String,
        onDbOperation: (Series?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // The name match strips commas, periods, hyphens and colons from both the stored name
            // and the argument, then does a substring LIKE. For example, "Spider-Man: Home" and a
            // stored "SpiderMan Home" both reduce to "SpiderMan Home" and match. LIKE in SQLite
            // ignores ASCII case, and any % or _ in the argument acts as a wildcard. The release
            // date must match exactly.
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.releaseDate = ? AND REPLACE(REPLACE(REPLACE(REPLACE(s.name, ',', ''), '.', ''), '-', ''), ':', '') LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, ',', ''), '.', ''), '-', ''), ':', '') || '%'",
                10
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            // Index 9 is the release date and index 10 is the name, because that is the order of
            // the remaining placeholders in the SQL. Swapping them would compare the date against
            // the name.
            if (releaseDate == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, releaseDate)
            }
            if (name == null) {
                query.bindNull(10)
            } else {
                query.bindString(10, name)
            }
            val cancellationSignal = createCancellationSignal()
            val seriesItem = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                SeriesByNameReleaseDateCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItem)
            }
        }
    }

    fun getSeriesByNameReleaseDateAndDes(
        name: String,
        releaseDate: String,
        plot: String,
        onDbOperation: (Series?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.releaseDate = ? AND s.plot = ? AND REPLACE(REPLACE(REPLACE(REPLACE(s.name, ',', ''), '.', ''), '-', ''), ':', '') LIKE '%' || REPLACE(REPLACE(REPLACE(REPLACE(?, ',', ''), '.', ''), '-', ''), ':', '') || '%'",
                11
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            // The remaining placeholders run release date (9), plot (10), name (11), and the binds
            // must follow that order. The plot must match exactly, while the name gets the same
            // punctuation-stripped substring match as getSeriesByNameReleaseDate.
            if (releaseDate == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, releaseDate)
            }
            if (plot == null) {
                query.bindNull(10)
            } else {
                query.bindString(10, plot)
            }
            if (name == null) {
                query.bindNull(11)
            } else {
                query.bindString(11, name)
            }
            val cancellationSignal = createCancellationSignal()
            val seriesItem = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                SeriesByNameReleaseDatePlotCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItem)
            }
        }
    }



    /**
     * This call is fire-and-forget with no callback. It clears every series stored under this
     * connection, for all profiles the DAO does not filter by.
     */
    fun deleteAllSeriesByConnectionId() {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()
            seriesDao.clearSeries(connectionModel.uid)
        }
    }

    fun searchAndSort(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        limit: Int = Int.MAX_VALUE,
        useOptimizedQuery: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            // limit reaches only the optimized path; the other path calls the unlimited DAO query
            // and returns every matching row.
            val filteredList = if (useOptimizedQuery) {
                searchAndSortOptimized(searchQuery, sortOption, isExcludeHidden, limit)
            } else {

                val movieDao = psDatabase.getLiveChannelDao()

                // The first item of the pair is spliced into the WHERE clause, and its arguments
                // are spread between the join's profile id and the final connection id. A
                // placeholder added before or after that fragment must be matched at the same
                // position in the array below.
                val queryDataPair = createQueryDataPair(searchQuery)

                // Hidden filtering here checks only the per-series hide flag on u. A series hidden
                // only through its category still passes, even though the hide column reports 1
                // for it. With isExcludeHidden false, any row whose hide is 0, 1 or null passes.
                val queryData = SimpleSQLiteQuery(
                    """
                SELECT DISTINCT s.*, COALESCE(u.favourite, 0) AS favourite, 
                        CASE 
                            WHEN EXISTS (
                                SELECT 1 
                                FROM UserDataManageModel AS um 
                                WHERE um.categoryId = s.categoryId 
                                AND um.localProfileId = ?
                                AND um.connectionId = ?
                                AND s.connectionId = ?
                                AND um.categoryId IS NOT NULL 
                                AND um.categoryId <> ''
                                AND um.lock = 1
                            ) THEN 1
                            ELSE COALESCE(u.lock, 0)
                        END as lock,
                        CASE 
                            WHEN EXISTS (
                                SELECT 1 
                                FROM UserDataManageModel AS um 
                                WHERE um.categoryId = s.categoryId 
                                AND um.localProfileId = ?
                                AND um.connectionId = ?
                                AND s.connectionId = ?
                                AND um.categoryId IS NOT NULL 
                                AND um.categoryId <> ''
                                AND um.hide = 1
                            ) THEN 1
                            ELSE COALESCE(u.hide, 0)
                        END as hide, 
                        COALESCE(u.archive, 0) AS archive 
                FROM SeriesModel AS s 
                LEFT JOIN UserDataManageModel AS u 
                    ON s.connectionId = u.connectionId 
                    AND s.seriesId = u.contentId 
                    AND u.localProfileId = ? 
                WHERE (${queryDataPair.first})
                        AND s.connectionId = ?
                        AND ${if (isExcludeHidden) "(u.hide = 0 OR u.hide IS NULL)" else "(u.hide = 1 OR u.hide = 0 OR u.hide IS NULL)"}
                ${sortOption.returnSortQueryWithCollation()}
            """.trimIndent(),
                    arrayOf(
                        userProfileModel?.uid ?: 0, connectionModel.uid, connectionModel.uid, // EXISTS query
                        userProfileModel?.uid ?: 0, connectionModel.uid, connectionModel.uid, // EXISTS query
                        userProfileModel?.uid ?: 0, // LEFT JOIN
                        *queryDataPair.second,
                        connectionModel.uid
                    )
                )

                movieDao.searchAndSortSeriesUnlimited(queryData)

            }

            launchOnMain {
                onDbOperation(filteredList)
            }
        }
    }


    /**
     * This uses the same query and bind order as getSeriesByName but returns every series with
     * that exact name.
     */
    fun getSeriesListByName(
        name: String,
        onDbOperation: (List<Series?>) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.name = ?",
                9
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            if (name == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, name)
            }
            val cancellationSignal = createCancellationSignal()
            val seriesItemList = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                SeriesListByNameCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItemList)
            }
        }
    }

    fun getRandomSeries(
        limit: Int = 10,
        onDbOperation: (List<Series?>) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // ORDER BY RANDOM() shuffles every series of the connection before LIMIT, so each call
            // can return a different set. SQLite treats a negative LIMIT as no limit.
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? ORDER BY RANDOM() LIMIT ?",
                9
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            query.bindLong(9, limit.toLong())
            val cancellationSignal = createCancellationSignal()
            val seriesItemList = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                RandomSeriesCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItemList)
            }
        }
    }

    fun getRandomSeriesByCategoryId(
        categoryId: String,
        limit: Int = 10,
        onDbOperation: (List<Series?>) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // Index 9 is the category id and 10 is the limit, matching the placeholder order, with
            // the same random ordering as getRandomSeries.
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND s.categoryId = ? ORDER BY RANDOM() LIMIT ?",
                10
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            if (categoryId == null) {
                query.bindNull(9)
            } else {
                query.bindString(9, categoryId)
            }
            query.bindLong(10, limit.toLong())
            val cancellationSignal = createCancellationSignal()
            val seriesItemList = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                RandomSeriesByCategoryCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(seriesItemList)
            }
        }
    }

    @Deprecated(
        "Deprecated from v-2.0.0, Use From `getDb().category().searchAndSortSeriesCategory`",
        level = DeprecationLevel.ERROR
    )
    /**
     * DeprecationLevel.ERROR stops callers from compiling. The body always reports null.
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            launchOnMain { onDbOperation(null) }
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String = "",
        genre: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()

            // Both terms are wrapped in % for a LIKE match, so an empty string becomes "%%" and
            // matches every non-null value. A % or _ typed by the user acts as a wildcard.
            val searchQueryString = "%$searchQuery%"
            val genreQueryString = "%$genre%"

            val listSeriesSorted =
                seriesDao.searchSeriesUnlimited(connectionModel.uid, userProfileModel?.uid ?: 0L, categoryId, searchQueryString, genreQueryString, isExcludeHidden, sortOption.name)

            launchOnMain {
                onDbOperation(listSeriesSorted)
            }
        }
    }

    fun searchAndSortPage(
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()
            // sortOption is passed by its enum name, so renaming a PSSortOption constant changes
            // the string the DAO receives.
            val listSeriesSorted = seriesDao.getSeriesPage(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L,
                "%$searchQuery%",
                pageSize,
                pageIndex,
                isExcludeHidden,
                sortOption.name
            )

            launchOnMain {
                onDbOperation(listSeriesSorted)
            }
        }
    }

    fun searchAndSortByCategoryPage(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        genre: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()
            val searchQueryString = "%$searchQuery%"
            val genreQueryString = "%$genre%"
            val listSeriesSorted = seriesDao.searchSeriesSorted(
                connectionModel.uid,
                userProfileModel?.uid ?: 0L, categoryId, pageSize, pageIndex, searchQueryString, genreQueryString, isExcludeHidden, sortOption.name
            )

            launchOnMain {
                onDbOperation(listSeriesSorted)
            }
        }
    }

    fun searchAndSortByFavorite(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
                val seriesDao = psDatabase.getLiveChannelDao()
                // The search term gets the same %-wrapping as the other search methods, so an
                // empty term lists all favourites.
                val query = "%$searchQuery%"
                val res = seriesDao.getFavouriteSeries(
                    connectionModel.uid,
                    userProfileModel?.uid ?: 0L,
                    query,
                    sortOption.name,
                    isExcludeHidden
                )
                launchOnMain { onDbOperation(res) }
            }

    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String = "",
        genre: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()

            // These patterns are built the same way as in searchAndSortByCategory, so the count is
            // taken over the same search and genre terms.
            val searchQueryString = "%$searchQuery%"
            val genreQueryString = "%$genre%"

            val noOfSeries = seriesDao.countSeries(connectionModel.uid, userProfileModel?.uid ?: 0L, categoryId, searchQueryString, genreQueryString, isExcludeHidden)

            launchOnMain {
                onDbOperation(noOfSeries)
            }
        }
    }

    fun searchAndSortCount(
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao()

            // An empty searchQuery becomes "%%", counting every series with a non-null name that
            // passes the hidden filter.
            val searchQueryString = "%$searchQuery%"

            val noOfSeries = seriesDao.countSeriesByName(connectionModel.uid, userProfileModel?.uid ?: 0L, searchQueryString,isExcludeHidden)

            launchOnMain {
                onDbOperation(noOfSeries)
            }
        }
    }

    fun getSeriesGenreGroup(
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Series>?) -> Unit
    ) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            // The flag is bound as 1 or 0 because CASE WHEN (?) treats 0 as false. The true branch
            // keeps only rows whose hide is 0 or null.
            val excludeHidden = if (isExcludeHidden) 1L else 0L
            // With GROUP BY genre and bare s.* columns, SQLite returns one row per genre taken
            // from an arbitrary series in that group. The result is a genre sample, not a full
            // list.
            val query = RoomSQLiteQuery.acquire(
                "SELECT s.*, COALESCE(u.favourite, 0) AS favourite, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.lock = 1) THEN 1 ELSE COALESCE(u.lock, 0) END AS lock, CASE WHEN EXISTS(SELECT 1 FROM UserDataManageModel AS um WHERE um.categoryId = s.categoryId AND um.localProfileId = ? AND um.connectionId = ? AND s.connectionId = ? AND um.categoryId IS NOT NULL AND um.categoryId <> '' AND um.hide = 1) THEN 1 ELSE COALESCE(u.hide, 0) END AS hidden, COALESCE(u.archive, 0) AS archive FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON s.connectionId = u.connectionId AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END) GROUP BY genre",
                9
            )
            query.bindLong(1, localProfileId)
            query.bindLong(2, connectionId)
            query.bindLong(3, connectionId)
            query.bindLong(4, localProfileId)
            query.bindLong(5, connectionId)
            query.bindLong(6, connectionId)
            query.bindLong(7, localProfileId)
            query.bindLong(8, connectionId)
            query.bindLong(9, excludeHidden)
            val cancellationSignal = createCancellationSignal()
            val getGenreList = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                SeriesGenreGroupCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(getGenreList)
            }
        }
    }

    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            val connectionId = connectionModel.uid
            val localProfileId = userProfileModel?.uid ?: 0L
            val excludeHidden = if (isExcludeHidden) 1L else 0L
            // u.favourite = 1 in WHERE discards series without a user row, so the LEFT JOIN acts
            // as an inner join here. Binds are connection (join), profile (join), connection
            // (WHERE) and the hidden flag. S and s name the same alias, since SQLite identifiers
            // ignore case.
            val query = RoomSQLiteQuery.acquire(
                "SELECT COUNT(*) FROM SeriesModel AS s LEFT JOIN UserDataManageModel AS u ON S.connectionId = u.connectionId AND u.connectionId = ? AND s.seriesId = u.contentId AND u.localProfileId = ? WHERE s.connectionId = ? AND u.favourite = 1 AND (CASE WHEN (?) THEN (u.hide = 0 OR u.hide IS NULL) ELSE u.hide = 1 OR u.hide = 0 OR u.hide IS NULL END)",
                4
            )
            query.bindLong(1, connectionId)
            query.bindLong(2, localProfileId)
            query.bindLong(3, connectionId)
            query.bindLong(4, excludeHidden)
            val cancellationSignal = createCancellationSignal()
            val count = CoroutinesRoom.execute(
                seriesDao.db,
                false,
                cancellationSignal,
                FirstLongCallable(seriesDao, query)
            )
            launchOnMain {
                onDbOperation(count)
            }
        }
    }

    /**
     * true runs the write inside a transaction. uid and the connection id both go to the callable
     * with the logo, and no cancellation signal is passed, so the write is not interrupted by
     * cancellation.
     */
    fun updateTmdbLogo(uid: Long, tmdbLogo: String, onDbOperation: () -> Unit) {
        scope.launch {
            val seriesDao = psDatabase.getLiveChannelDao() as SeriesDaoImpl
            CoroutinesRoom.execute(
                seriesDao.db,
                true,
                UpdateStringAndTimesCallable(seriesDao, tmdbLogo, connectionModel.uid, uid)
            )
            launchOnMain {
                onDbOperation()
            }
        }
    }



}
