package app.database

import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * The DAO of hidden category names, implemented by CategoryNameQueries.
 */
interface MarkerInterface2 {
    suspend fun getHiddenCategoryNames(connectionId: Long, streamType: PSStreamType): List<String?>
}
