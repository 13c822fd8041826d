package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.models.Series

/**
 * The DAO of SeriesModel rows, read with each profile's flags; implemented by SeriesDaoImpl.
 */
interface MarkerInterface {
    suspend fun insertSeriesBatch(series: ArrayList<SeriesModel>)
    suspend fun countSeries(connectionId: Long, localProfileId: Long, categoryId: String?, name: String?, genre: String?, hideHidden: Boolean): Long
    suspend fun replaceSeries(list: List<Long>?)
    suspend fun replaceSeriesAtomically(seriesList: List<Long>)
    suspend fun clearSeries(connectionId: Long)
    suspend fun searchSeriesSorted(connectionId: Long, localProfileId: Long, categoryId: String?, limit: Int, offset: Int, name: String?, genre: String?, hideHidden: Boolean, orderBy: String?): List<Series>
    suspend fun searchSeriesUnlimited(connectionId: Long, localProfileId: Long, categoryId: String?, name: String?, genre: String?, hideHidden: Boolean, orderBy: String?): List<Series>
    suspend fun getSeriesById(connectionId: Long, localProfileId: Long, seriesId: String?, hideHidden: Boolean): Series?
    suspend fun getFavouriteSeries(connectionId: Long, localProfileId: Long, name: String?, orderBy: String?, hideHidden: Boolean): List<Series>
    suspend fun getRandomSeries(connectionId: Long, localProfileId: Long, name: String?, hideHidden: Boolean, limit: Int): List<Series>
    suspend fun getSeriesPage(connectionId: Long, localProfileId: Long, name: String?, limit: Int, offset: Int, hideHidden: Boolean, orderBy: String?): List<Series>
    suspend fun getRecentSeries(limit: Int, connectionId: Long, localProfileId: Long, hideHidden: Boolean): List<Series>
    suspend fun searchSeriesLimited(connectionId: Long, localProfileId: Long, name: String?, hideHidden: Boolean, orderBy: String?, limit: Int): List<Series>
    suspend fun countSeriesByName(connectionId: Long, localProfileId: Long, name: String?, hideHidden: Boolean): Long
}
