/*
 * Describes one recording; every property is nullable, so callers must null-check each field
 * before use.
 */
package com.dorvobex.purplesdk.sdkmodels.recording

/**
 * createdAt is an Int while startTime, endTime, duration and size are Long, and the code states no
 * unit for any of them.
 */
data class RecordingData(var _id: String?,
                         var channelName: String?,
                         var createdAt: Int?,
                         var downloadUrl: String?,
                         var duration: Long?,
                         var endTime: Long?,
                         var outputFolder: String?,
                         var programmeName: String?,
                         var size: Long?,
                         var startTime: Long?,
                         var status: String?,
                         var streamUrl: String?,
                         var userId: String?,
                         var videoUrl: String?)
