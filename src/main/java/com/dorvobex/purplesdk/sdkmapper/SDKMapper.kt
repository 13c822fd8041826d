/*
 * Converts between server response models, local entity models and request models, each extension
 * function building a new target object from its receiver's fields. The functions share no state
 * and can be called in any order. The recording pair converts both ways: times are text on the
 * entity side and numbers on the recording side. Null handling differs by target: counts default
 * to zero, profile fields to null or empty strings, and numbers parsed from text to null when the
 * text does not parse.
 */
package com.dorvobex.purplesdk.sdkmapper

import com.dorvobex.purplesdk.sdkmodels.AccessProfileModel
import com.dorvobex.purplesdk.sdkmodels.DataFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.HistoryAPIResponseModel
import com.dorvobex.purplesdk.sdkmodels.ParentalControlModel
import com.dorvobex.purplesdk.sdkmodels.ReelContentModel
import com.dorvobex.purplesdk.sdkmodels.ShortData
import com.dorvobex.purplesdk.sdkmodels.UpdateFavInDetail
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.AllProfilesModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.BulkFavoriteModelRequest
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.FavoriteCountsModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.HistoryCountsModel
import com.dorvobex.purplesdk.sdkmodels.cloudsync.mediamanagement.MediaFavouriteModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.MediaMCounts
import com.dorvobex.purplesdk.sdkmodels.entity_models.ReelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ShortsDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserDataManageModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.UserProfileModel
import com.dorvobex.purplesdk.sdkmodels.recording.RecordingData
import com.dorvobex.purplesdk.sdknums.PSContentType

/**
 * Sends the content type as its string value; the first five fields are passed by position, so
 * their order must match the request constructor.
 */
fun UpdateFavInDetail.toBulkFavoriteRequest(): BulkFavoriteModelRequest {
    return BulkFavoriteModelRequest(
        this.content_type.type,
        this.content_id,
        this.content_url,
        this.episode,
        this.imdb,
        season = this.season,
        tmdb = this.tmdb,
    )
}

/**
 * Sets uniqueId to the given timestamp as text, and sets both id and path to the recording's _id.
 * A null size becomes 0; a null start or end time becomes the text "null", which toRecordingData
 * reads back as null.
 */
fun RecordingData.toCloudRecordModel(
    timestamp: Long,
    accountId: Long,
    profileId: String?
): CloudRecordModel {
    return CloudRecordModel(
        uniqueId = timestamp.toString(),
        connectionId = accountId,
        profileId = profileId,
        id = this._id,
        path = this._id,
        userId = this.userId,
        startTime = this.startTime.toString(),
        endTime = this.endTime.toString(),
        outputUrl = this.videoUrl,
        streamURL = this.streamUrl,
        status = this.status,
        programName = this.programmeName,
        channelName = this.channelName,
        fileSize = this.size ?: 0,
        downloadUrl = this.downloadUrl
    )
}

/**
 * Every element gets the same timestamp, so all records from one call share one uniqueId; an empty
 * list gives an empty list.
 */
fun List<RecordingData>.toCloudRecordModels(
    timestamp: Long,
    accountId: Long,
    profileId: String
): List<CloudRecordModel> {
    return this.map { it.toCloudRecordModel(timestamp, accountId, profileId) }
}

/**
 * A missing last watch time is replaced by the current time in milliseconds, so the model always
 * carries one.
 */
fun HistoryAPIResponseModel.toHistoryModel(): HistoryModel {
    return HistoryModel(
        contentId = this.content_id,
        contentType = this.content_type,
        contentUrl = this.content_url,
        historyId = this.history_id,
        season = this.season,
        episode = this.episode,
        progress = this.progress,
        skipTime = this.skiptime,
        timeStampAt = this.timestamp,
        profileId = this.profile_id,
        contentImageUrl = this.content_image_url,
        lastWatchTime = this.lastwatch_time ?: System.currentTimeMillis(),
    )
}


/**
 * Each null count becomes 0, so a reply with only movie 3 yields liveTv 0, movie 3, show 0.
 */
fun FavoriteCountsModel.toFavoriteMediaCounts(): MediaMCounts {
    return MediaMCounts(
        liveTv = this.live_tv ?: 0,
        movie = this.movie ?: 0,
        show = this.show ?: 0,
    )
}

/**
 * Applies the same zero defaults to history counts.
 */
fun HistoryCountsModel.toHistoryMediaCounts(): MediaMCounts {
    return MediaMCounts(
        liveTv = this.live_tv ?: 0,
        movie = this.movie ?: 0,
        show = this.show ?: 0,
    )
}

/**
 * Profile fields stay null when the profile is absent, except _id, where toString turns a missing
 * value into the text "null". Missing favourite or history counts fall back to MediaMCounts().
 */
fun AllProfilesModel.toUserProfileModel(): UserProfileModel {
    return UserProfileModel(
        _id = this.profile?._id.toString(),
        lastUsed = this.profile?.last_used,
        parentalPin = this.profile?.parental_pin,
        pin = this?.profile?.pin,
        playlistId = this?.profile?.playlist_id,
        profileId = this?.profile?.profile_id,
        profileImage = this?.profile?.profile_image,
        profileName = this?.profile?.profile_name,
        userId = this?.profile?.user_id,
        favorite_ = this?.favorite_counts?.toFavoriteMediaCounts()
            ?: MediaMCounts(),
        history_ = this?.history_counts?.toHistoryMediaCounts()
            ?: MediaMCounts(),
        deviceId = this?.profile?.deviceId
    )
}

/**
 * Arguments follow RecordingData's constructor order. Stored text is parsed back, createdAt to Int
 * and duration and times to Long; text that does not parse, such as "null", becomes null.
 */
fun CloudRecordModel.toRecordingData(): RecordingData {
    return RecordingData(
        this.id,
        this.channelName,
        this.createdAt?.toIntOrNull(),
        this.downloadUrl,
        this.duration?.toLongOrNull(),
        this.endTime?.toLongOrNull(),
        this.path,
        this.programName,
        this.fileSize,
        this.startTime?.toLongOrNull(),
        this.status,
        this.streamURL,
        this.userId,
        this.outputUrl
    )
}

/**
 * Both contentType and categoryType take the content type's string value.
 */
fun ReelContentModel.toReelModel(): ReelModel {
    return ReelModel(
        contentType = this.contentType.type,
        contentId = this.contentId,
        season = this.season,
        episode = this.episode,
        contentUrl = this.contentUrl,
        categoryId = this.categoryId,
        categoryType = this.contentType.type,
        posterUrl = this.posterUrl,
        name = this.name,
        epName = this.epName,
        epPlot = this.epPlot,
        epPoster = this.epPoster,
        plot = this.plot,
        contentExtension = this.contentExtension,
        startTime = this.startTime,
        endTime = this.endTime,
    )
}

/**
 * The caller supplies the profile, account and timestamp values, and the content fields follow by
 * position in constructor order; a missing process gives a null status.
 */
fun ShortData.toShortsDataModel(
    profileId: Long,
    accountId: String?,
    updatedAt: String?,
    createdAt: Long,
): ShortsDataModel {
    return ShortsDataModel(
        0, profileId, accountId, updatedAt, createdAt,
        streamType?.nm, this.streamId,
        this.season, this.episodeId,
        this.originalURL, this.posterURL, this.name,
        this.description, this.epName, this.epPlot,
        this.epPoster, this.containerExtension,
        this.process?.status, this.watch, this.isFavorite,
        this.filePath, this.categoryId, this.categoryName,
        watchMode = this.watchMode, duration = this.duration
    )
}

fun DataFavouriteModel.toFavouriteDataManageModel(): UserDataManageModel {
    return UserDataManageModel(
        contentId = this.content_id,
        contentType = this.content_type,
        contentUrl = this.content_url,
        episode = this.episode,
        favouriteId = this.favorite_id,
        imdbId = this.imdb,
        season = this.season,
        tmdbId = this.tmdb,
        profileId = this.profile_id
    )
}

// Locked/hidden entries record the matching content type, falling back to LIVE_TV.
fun ParentalControlModel.toParentalControlDataManageModel(): UserDataManageModel {
    return UserDataManageModel(
        contentId = this.content_id,
        contentType = this.content_type,
        contentUrl = this.content_url,
        categoryId = this.category_id,
        categoryTitle = this.category_title,
        controlId = this.control_id,
        profileId = this.profile_id,
        lock = this.lock ?: false,
        lockType = when(this.lock){
            // Only a true lock picks a type; a null or false lock gives null. The substring checks
            // run in the order MOVIE, LIVE_TV, SERIES and the first match wins, so a content type
            // containing both the movie and series values is stored as MOVIE.
            true -> {
                if(this.content_type?.contains(PSContentType.MOVIE.type) == true){
                    PSContentType.MOVIE.type
                }else if(this.content_type?.contains(PSContentType.LIVE_TV.type) == true){
                    PSContentType.LIVE_TV.type
                }else if(this.content_type?.contains(PSContentType.SERIES.type) == true){
                    PSContentType.SERIES.type
                }else{
                    PSContentType.LIVE_TV.type
                }
            }
            else -> null
        },
        hide = this.hide ?: false,
        hiddenType = when(this.hide){
            // Uses the same ordered checks, decided by hide alone, so an entry can be hidden
            // without being locked.
            true -> {
                if(this.content_type?.contains(PSContentType.MOVIE.type) == true){
                    PSContentType.MOVIE.type
                }else if(this.content_type?.contains(PSContentType.LIVE_TV.type) == true){
                    PSContentType.LIVE_TV.type
                }else if(this.content_type?.contains(PSContentType.SERIES.type) == true){
                    PSContentType.SERIES.type
                }else{
                    PSContentType.LIVE_TV.type
                }
            }
            else -> null
        }
    )
}

/**
 * Season and episode arrive as text and become Int, or null when not numeric; the favourite flag
 * comes from isFav, not from the model.
 */
fun MediaFavouriteModel.toMediaFavouriteDataManageModel(isFav: Boolean): UserDataManageModel {
    return UserDataManageModel(
        contentId = this.content_id,
        contentType = this.content_type,
        contentUrl = this.content_url,
        episode = this.episode?.toIntOrNull(),
        favouriteId = this.favorite_id,
        imdbId = this.imdb,
        season = this.season?.toIntOrNull(),
        tmdbId = this.tmdb,
        profileId = this.profile_id,
        favourite = isFav
    )
}

/**
 * Every missing profile field becomes an empty string rather than null, unlike toUserProfileModel;
 * _id and the counts are not set, so constructor defaults apply.
 */
fun AccessProfileModel.toAccessUserProfileModel(): UserProfileModel {
    return UserProfileModel(
        profileId = this.profile?.profile_id ?: "",
        lastUsed = this.profile?.last_used ?: "",
        parentalPin = this.profile?.parental_pin ?: "",
        pin = this.profile?.pin ?: "",
        playlistId = this.profile?.playlist_id ?: "",
        profileImage = this.profile?.profile_image ?: "",
        profileName = this.profile?.profile_name ?: "",
        userId = this.profile?.user_id ?: "",
        deviceId = this.profile?.deviceId ?: ""
    )
}
