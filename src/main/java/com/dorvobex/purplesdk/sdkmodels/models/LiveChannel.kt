/*
 * Holds one live channel's details as a mutable record whose fields all start at zero, false or
 * null, so an instance can be created empty and filled in afterwards.
 */
package com.dorvobex.purplesdk.sdkmodels.models

import com.dorvobex.purplesdk.sdkmodels.BaseModel

/**
 * As a data class, its equals, hashCode, toString and copy are built from every property listed
 * here; since each one is a var, changing a field after the object is used as a hash key changes
 * its hash code. Every parameter has a default, so a no-argument constructor exists on the JVM.
 */
data class LiveChannel(
    var uid: Long = 0,
    var connectionId: Long = 0,
    var num: Long = 0,
    var channelCountPerGroup: Int = 0,
    var defaultCategoryIndex: Int = 0,
    var countryCode: String? = null,
    var categoryId: String? = null,
    var categoryName: String? = null,
    var name: String? = null,
    var streamType: String? = null,
    var streamId: String? = null,
    var streamIcon: String? = null,
    var epgChannelId: String? = null,
    var userAgent: String? = null,
    var added: String? = null,
    var customSid: String? = null,
    var directSource: String? = null,
    var tvArchive: String? = null,
    var tvArchiveId: String? = null,
    var tvArchiveDuration: String? = null,
    var isAdult: Boolean = false,
    var channelArchive: Boolean = false,
    var linkM3u8: String? = null,
    var linkTS: String? = null,
    var favourite: Boolean = false,
    var lock: Boolean = false,
    var lockType: String? = null,
    var archive: Boolean = false,
    var archiveType: String? = null,
    var hidden: Boolean = false,
    var hiddenType: String? = null
) : BaseModel()
