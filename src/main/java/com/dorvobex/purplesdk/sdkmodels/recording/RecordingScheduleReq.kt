/*
 * Groups a stream URL, start and end times, and channel and programme names; unlike RecordingData
 * every field is required and non-null.
 */
package com.dorvobex.purplesdk.sdkmodels.recording

data class RecordingScheduleReq(var streamUrl: String,
                                var startTime: Long,
                                var endTime: Long,
                                var channelName: String,
                                var programmeName: String)
