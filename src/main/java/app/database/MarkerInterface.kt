/*
 * Declares suspend queries over series for a connection and local profile. Reads return Series,
 * while the batch insert takes SeriesModel. Paged reads take limit and offset, and most take an
 * orderBy string and a hidden-exclusion flag. One query runs caller-built SQL.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.models.Series
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * The DAO of SeriesModel rows, read with each profile's flags; implemented by SeriesDaoImpl.
 */
interface MarkerInterface {
    /**
     * Takes an ArrayList rather than a List.
     */
    suspend fun insertSeriesBatch(series: ArrayList<SeriesModel>)
    suspend fun countSeries(connectionId: Long, localProfileId: Long, categoryId: String?, name: String?, genre: String?, isExcludeHidden: Boolean): Long
    /**
     * Accepts a nullable list, unlike replaceSeriesAtomically.
     */
    suspend fun replaceSeries(list: List<Long>?)
    suspend fun replaceSeriesAtomically(seriesList: List<Long>)
    suspend fun clearSeries(connectionId: Long)
    /**
     * A paged search by category, name and genre in the given order.
     */
    suspend fun searchSeriesSorted(connectionId: Long, localProfileId: Long, categoryId: String?, limit: Int, offset: Int, name: String?, genre: String?, isExcludeHidden: Boolean, orderBy: String?): List<Series>
    /**
     * The same search without paging, so it returns every match.
     */
    suspend fun searchSeriesUnlimited(connectionId: Long, localProfileId: Long, categoryId: String?, name: String?, genre: String?, isExcludeHidden: Boolean, orderBy: String?): List<Series>
    /**
     * Null when no series has that id.
     */
    suspend fun getSeriesById(connectionId: Long, localProfileId: Long, seriesId: String?, isExcludeHidden: Boolean): Series?
    suspend fun getFavouriteSeries(connectionId: Long, localProfileId: Long, name: String?, orderBy: String?, isExcludeHidden: Boolean): List<Series>
    /**
     * Returns at most limit series.
     */
    suspend fun getRandomSeries(connectionId: Long, localProfileId: Long, name: String?, isExcludeHidden: Boolean, limit: Int): List<Series>
    /**
     * Paged by name only, without category or genre.
     */
    suspend fun getSeriesPage(connectionId: Long, localProfileId: Long, name: String?, limit: Int, offset: Int, isExcludeHidden: Boolean, orderBy: String?): List<Series>
    suspend fun getRecentSeries(limit: Int, connectionId: Long, localProfileId: Long, isExcludeHidden: Boolean): List<Series>
    suspend fun searchSeriesLimited(connectionId: Long, localProfileId: Long, name: String?, isExcludeHidden: Boolean, orderBy: String?, limit: Int): List<Series>
    suspend fun countSeriesByName(connectionId: Long, localProfileId: Long, name: String?, isExcludeHidden: Boolean): Long
    /**
     * Runs a caller-built SupportSQLiteQuery, so the query text alone decides filtering and order.
     */
    suspend fun searchAndSortSeriesUnlimited(query: SupportSQLiteQuery): List<Series>
}
