/*
 * Wraps the database's movie queries in callback methods that are bound to one connection and an
 * optional user profile. Each method reads connectionModel.uid and the profile uid, which is 0
 * when no profile is set. It then runs a DAO call from psDatabase.getSeriesDao() in a coroutine on
 * scope and hands the result to onDbOperation, usually through launchOnMain. The two ScopeOff
 * variants use runBlocking instead of scope, so the caller waits while the block runs. The search
 * methods come in list, count and page forms that take the same filters, so a caller can pair a
 * count with pages of the same query.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.models.Vod
import com.dorvobex.purplesdk.sdknums.PSContentType
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Holds no mutable state, and the constructor values never change, so every query from one
 * instance targets the same connection and profile. Work launched on scope is cancelled when that
 * scope is cancelled, and any callback that has not yet run is then skipped.
 */
class VodDaoBuilder(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel,
    internal val userProfileModel: UserProfileModel?
) {

    /**
     * Returns to the caller at once; onDbOperation runs later, only after the query has returned
     * inside the launched coroutine.
     */
    fun getVodGenreGroup(isExcludeHidden: Boolean = false,onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            // localProfileId falls back to 0 when userProfileModel is null, so profile-scoped rows
            // are then looked up under id 0.
            val result = psDatabase.getSeriesDao().getVodGenreGroup(
                connectionId = connectionModel.uid, localProfileId = userProfileModel?.uid ?: 0, isExcludeHidden = isExcludeHidden
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Looks up a single movie by name within this connection and profile; when several rows share
     * the name, the DAO query decides which one comes back.
     */
    fun getMovieByName(name: String, onDbOperation: (Vod) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodByName(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, name = name)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * id is forwarded as tmdbId and may be null; how a null id is matched is left to the DAO
     * query.
     */
    fun getMovieByNameAndId(name: String, id: String?, onDbOperation: (Vod) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodByNameAndTmdbId(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, name = name, tmdbId = id)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * year is nullable and is forwarded unchanged alongside the name.
     */
    fun getMovieByNameAndYear(name: String, year: String?, onDbOperation: (Vod) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodByNameAndYear(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, name = name, year = year)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Runs the same query as getMovieByStreamIdScopeOff, but it is launched on scope, so the
     * caller does not wait for the result.
     */
    fun getMovieByStreamId(streamId: String,  isExcludeHidden: Boolean = false, onDbOperation: (Vod) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodByStreamId(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, streamId = streamId, isExcludeHidden = isExcludeHidden)
            launchOnMain { onDbOperation(result) }
        }
    }

    // Blocks the calling thread until the query has finished.
    @Throws(InterruptedException::class)
    fun getMovieByStreamIdScopeOff(streamId: String, isExcludeHidden: Boolean = false, onDbOperation: (Vod) -> Unit) {
        // runBlocking does not use scope, so cancelling scope does not stop this call. If the
        // waiting thread is interrupted, runBlocking throws InterruptedException, which matches
        // the @Throws declaration.
        runBlocking {
            val result = psDatabase.getSeriesDao().getVodByStreamId(connectionId = connectionModel.uid,
               localProfileId = userProfileModel?.uid ?: 0, streamId = streamId, isExcludeHidden = isExcludeHidden)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Delivers every movie the DAO matches by name, whereas getMovieByName delivers one.
     */
    fun getMovieListByName(name: String, onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodListByName(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, name = name)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun isFavourite(contentId: String, onDbOperation: (Boolean) -> Unit) {
        scope.launch {
            // contentType is always PSContentType.MOVIE.type here, so contentId is checked as a
            // movie favourite; the profile uid goes in as profileId rather than localProfileId.
            val result = psDatabase.getSeriesDao().isFavourite(
                connectionId = connectionModel.uid,
                contentType = PSContentType.MOVIE.type,
                contentId = contentId,
                profileId = userProfileModel?.uid ?: 0
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getFavoriteCount(isExcludeHidden: Boolean = false, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getFavoriteCount(
                connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * limit defaults to 50 and is applied by the DAO before the searchText filter runs, so the
     * callback can receive fewer than limit rows. For example, if 3 of the 50 recent names contain
     * "bat", the callback gets 3 rows.
     */
    fun getRecentlyAdded(
        limit: Int = 50,
        searchText: String? = null,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            var result = psDatabase.getSeriesDao().getRecentVods(limit = limit,
                connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, isExcludeHidden = isExcludeHidden)
            // Filters in memory after the query. A null searchText skips the filter; "bat" keeps
            // "Batman" and "the bat", ignoring case, and drops rows whose name is null. An empty
            // string keeps every named row but still drops those with null names. If result itself
            // is null, the elvis operator keeps it null.
            searchText?.let { text ->
                result = result?.filter { vod ->
                    vod.name?.contains(text, ignoreCase = true) == true
                } ?: result
            }
            launchOnMain { onDbOperation(result) }
        }
    }

    @Throws(InterruptedException::class)
    fun getRecentlyAddedScopeOff(limit: Int = 50, isExcludeHidden: Boolean = false, onDbOperation: (List<Vod>) -> Unit) {
        runBlocking {
            val result = psDatabase.getSeriesDao().getRecentVods(limit = limit,
                connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, isExcludeHidden = isExcludeHidden)
            launchOnMain { onDbOperation(result) }
        }
    }
    /**
     * Takes no isExcludeHidden argument, so hidden rows are treated however the DAO query treats
     * them; limit defaults to 10.
     */
    fun getRandomMovies( limit: Int = 10, onDbOperation: (List<Vod>) -> Unit ) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getRandomVodsLimited(connectionId = connectionModel.uid,
                localProfileId = userProfileModel?.uid ?: 0, limit = limit,)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Picks random movies within one categoryId, up to limit rows, which defaults to 25.
     */
    fun getRandomMoviesByCategoryId( categoryId: String, isExcludeHidden: Boolean = false,
        limit: Int = 25, onDbOperation: (List<Vod>) -> Unit ) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getVodsByCategoryRandom(connectionId = connectionModel.uid, localProfileId = userProfileModel?.uid ?: 0,
                categoryId = categoryId, limit = limit, isExcludeHidden = isExcludeHidden)
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Unlike the other methods, this one skips launchOnMain, so callers that update the UI from
     * onDbOperation must switch threads themselves.
     */
    fun getExistingMoviesFromDbByStreamIds( streamIds: List<String>, onDbOperation: (List<Vod>) -> Unit ) {
        scope.launch {
            val result = psDatabase.getSeriesDao().getExistingVodsByStreamIds(streamIds = streamIds,
                connectionId = connectionModel.uid, localProfileId = userProfileModel?.uid ?: 0)
            // Delivered on the launching coroutine, not on the main thread.
            onDbOperation(result)
        }
    }

    /**
     * Takes no callback, so callers cannot tell when the delete has finished; a query issued right
     * afterwards on scope may still see the rows.
     */
    fun deleteAllVodByConnectionId() {
        scope.launch {
            psDatabase.getSeriesDao().deleteVodsByConnection(connectionId = connectionModel.uid)
        }
    }

    /**
     * Targets the row by its uid, also restricted to this connection. The callback carries no
     * result and runs only after the update call returns.
     */
    fun updateTmdbLogo(uid : Long, tmdbLogo : String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.getSeriesDao().updateVodTMDBLogo(vodUid = uid, connectionId =  connectionModel.uid, tmdbLogo =  tmdbLogo)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * showRandom chooses between two DAO queries. false gives the sorted list, and true ignores
     * sortOption and requests random rows. limit defaults to Int.MAX_VALUE, which leaves the size
     * effectively unbounded.
     */
    fun searchAndSort(searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        limit: Int = Int.MAX_VALUE,
        showRandom: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            // searchQuery is wrapped in % on both sides before the DAO sees it, so "star" becomes
            // "%star%" and the default "" becomes "%%". sortOption.name passes the enum constant's
            // name, so DEFAULT is sent as "DEFAULT".
            val result = if (!showRandom) {
                psDatabase.getSeriesDao().getSortedVodsWithLimit(
                    connectionId = connectionId,
                    localProfileId = localProfileId,
                    searchQuery = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    sortOption = sortOption.name,
                    limit = limit
                )
            } else {
                psDatabase.getSeriesDao().getRandomVods(
                    connectionId = connectionId,
                    localProfileId = localProfileId,
                    searchQuery = "%$searchQuery%",
                    isExcludeHidden = isExcludeHidden,
                    limit = limit
                )

            }

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Counts rows using the same search and hidden filters as searchAndSort, with no sort or
     * limit, so the count can size a list that is built with searchAndSortPage.
     */
    fun searchAndSortCount(searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().countVodsByName(
                connectionId = connectionId,
                localProfileId = localProfileId,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * pageSize and pageIndex are passed on unchanged, and the DAO turns them into a row window.
     * Keep searchQuery, sortOption and isExcludeHidden the same across calls so that consecutive
     * pages come from one ordering.
     */
    fun searchAndSortPage(pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().getVodsByNameSorted(
                connectionId = connectionId,
                localProfileId = localProfileId,
                searchQuery = "%$searchQuery%",
                pageSize = pageSize,
                pageIndex = pageIndex,
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Returns the whole category in one unpaged list; searchAndSortByCategoryCount and
     * searchAndSortByCategoryPage provide the counted and paged forms of the same filters.
     */
    fun searchAndSortByCategory(categoryId: String,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().getVodsByCategoryAndNameUnpaged(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    fun searchAndSortByCategoryCount(categoryId: String,
        searchQuery: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().countVodsByCategory(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Paged form of the category search: it adds pageSize and pageIndex to the category, search,
     * sort and hidden filters.
     */
    fun searchAndSortByCategoryPage(categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().getVodsByCategoryAndName(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                pageSize = pageSize,
                pageIndex = pageIndex,
                sortOption = sortOption.name,
                isExcludeHidden = isExcludeHidden
            )
            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Overload that adds a genre filter. A String in the third position selects this overload,
     * because the overload without genre has sortOption third. genre is wrapped like searchQuery,
     * so the default "" becomes "%%".
     */
    fun searchAndSortByCategory(categoryId: String,
        searchQuery: String = "",
        genre: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().getVodsByNameAndGenre(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                genreQuery = "%$genre%",
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    /**
     * Count counterpart of the genre overload above; it uses the same category, search, genre and
     * hidden filters but no sort.
     */
    fun searchAndSortByCategoryCount(categoryId: String,
        searchQuery: String = "",
        genre: String = "",
        isExcludeHidden: Boolean = false,
        onDbOperation: (Long) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().countVodsByNameAndGenre(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                genreQuery = "%$genre%",
                isExcludeHidden = isExcludeHidden
            )

            launchOnMain { onDbOperation(result) }
        }
    }


    /**
     * Paged form of the genre overload. It calls a different DAO method from the list and count
     * forms, so keep the filters of all three queries in step when editing any one of them.
     */
    fun searchAndSortByCategoryPage(categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        searchQuery: String = "",
        genre: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().searchVodsByCategoryOrGenre(
                connectionId = connectionId,
                localProfileId = localProfileId,
                categoryId = categoryId,
                searchQuery = "%$searchQuery%",
                pageSize = pageSize,
                pageIndex = pageIndex,
                genreQuery = "%$genre%",
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )

            launchOnMain { onDbOperation(result) }
        }
    }


    /**
     * Returns favourite movies only, filtered by name and sorted by sortOption. This class has no
     * count or page form for favourites.
     */
    fun searchAndSortByFavorite(searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit) {
        scope.launch {
            val connectionId: Long = connectionModel.uid
            val localProfileId: Long = userProfileModel?.uid ?: 0

            val result = psDatabase.getSeriesDao().getFavouriteVods(
                connectionId = connectionId,
                localProfileId = localProfileId,
                searchQuery = "%$searchQuery%",
                isExcludeHidden = isExcludeHidden,
                sortOption = sortOption.name
            )

            launchOnMain { onDbOperation(result) }
        }
    }

    @Deprecated(
        message = "Deprecated from v-2.0.0, Use From `getDb().category().searchAndSortVodCategory`",
        level = DeprecationLevel.ERROR
    )
    /**
     * DeprecationLevel.ERROR makes Kotlin call sites fail to compile. The body only delivers an
     * empty list, on the scope coroutine and without launchOnMain.
     */
    fun searchAndSortCategory(
        searchQuery: String = "",
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        isExcludeHidden: Boolean = false,
        onDbOperation: (List<Vod>) -> Unit
    ) {
        scope.launch { onDbOperation(emptyList()) }
    }

}
