/*
 * Holds one live channel's listing, its category, its favourite, lock, archive and hidden flags,
 * and one programme's title, description, start and end times with a reminder status, all in one
 * mutable record. Every property has a default, so an empty instance can be built and then filled
 * field by field.
 */
package com.dorvobex.purplesdk.sdkmodels.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two records for
 * the same channel with different startTime or status are unequal. streamType starts as the nm
 * string of PSStreamType.LIVE, not the enum, while status keeps the PSReminderStatus enum,
 * starting at DEFAULT.
 */
data class LiveChannelForSc(
    var uid: Long = 0,
    var channelUid: Long = 0,
    var connectionId: Long = 0,
    var profileId: String? = null,
    var localProfileId: Long = 0,
    var categoryId: String? = null,
    var channelCountPerGroup: Int = 0,
    var categoryName: String? = null,
    var num: Long = 0,
    var name: String? = null,
    var streamType: String? = PSStreamType.LIVE.nm,
    var streamId: String? = null,
    var streamIcon: String? = null,
    var epgChannelId: String? = null,
    var userAgent: String? = null,
    var added: String? = null,
    var customSid: String? = null,
    var tvArchive: String? = null,
    var directSource: String? = null,
    var tvArchiveDuration: String? = null,
    var defaultCategoryIndex: Int = 0,
    var channelArchive: Boolean = false,
    var favourite: Boolean = false,
    var lock: Boolean = false,
    var lockType: String? = null,
    var archive: Boolean = false,
    var archiveType: String? = null,
    var hidden: Boolean = false,
    var hiddenType: String? = null,
    var programmeTitle: String? = null,
    var programmeDesc: String? = null,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var status: PSReminderStatus = PSReminderStatus.DEFAULT
) : BaseModel()
