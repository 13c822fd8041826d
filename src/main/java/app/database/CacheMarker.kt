/*
 * Declares the stored-subtitle operations: insertion, list-based replacement and an existence
 * check.
 */
package app.database

import com.dorvobex.purplesdk.sdkmodels.entity_models.SubtitleModel

/**
 * The DAO of SubtitleModel rows (downloaded subtitles), implemented by SubtitleDaoImpl.
 */
interface CacheMarker {
    suspend fun insertSubtitle(model: SubtitleModel)
    suspend fun replaceSubtitles(list: List<Long>)
    /**
     * The only member here that is not a suspend function, so it returns its answer synchronously.
     */
    fun existsSubtitle(connectionId: Long, profileId: String?, localProfileId: Long, contentId: String?, imdbId: String?, subtitleId: String?, languageName: String?, subFileName: String?): Boolean
    suspend fun saveSubtitleList(list: List<Long>)
}
