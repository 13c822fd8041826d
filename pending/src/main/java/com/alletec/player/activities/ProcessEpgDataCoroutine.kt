/*
 * Builds a gap-free programme timeline for each channel across the window from epgStartTime to
 * epgEndTime. Each channel's guide entries are sorted by start time. Any uncovered span before,
 * between or after them is filled with placeholder entries no longer than blockDuration. The new
 * timeline replaces the channel's epgModelDescription in place, and only channels whose timeline
 * is non-empty are returned.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

fun processEpgData(
    list: List<LiveChannelWithEpgModel>,
    epgStartTime: Long,
    epgEndTime: Long,
    blockDuration: Long,
): List<LiveChannelWithEpgModel> {
    val result = ArrayList<LiveChannelWithEpgModel>()

    for (channel in list) {
        val sortedEpg =
            channel.epgModelDescription
                ?.sortedWith(StartTimeComparator())
                ?: emptyList()

        var currentTime = epgStartTime
        val timeline = ArrayList<EPGModelDescription>()

        if (sortedEpg.isEmpty()) {
            // With no guide data, the whole window becomes placeholders. For example, start 0, end
            // 250 and block 100 give 0–100, 100–200 and 200–250.
            while (currentTime < epgEndTime) {
                val blockEnd = (currentTime + blockDuration).coerceAtMost(epgEndTime)
                timeline.add(
                    noTvGuideDescription(
                        channel = channel,
                        startTime = currentTime,
                        endTime = blockEnd,
                    ),
                )
                currentTime = blockEnd
            }
        } else {
            for (epg in sortedEpg) {
                // Only a gap ahead of this entry's start is filled. Entries that overlap the
                // cursor are added unchanged.
                if (currentTime < epg.startTime) {
                    var gapStart = currentTime

                    while (gapStart < epg.startTime) {
                        val fillerEnd = (gapStart + blockDuration).coerceAtMost(epg.startTime)
                        timeline.add(
                            noTvGuideDescription(
                                channel = channel,
                                startTime = gapStart,
                                endTime = fillerEnd,
                            ),
                        )
                        gapStart = fillerEnd
                    }
                }

                timeline.add(epg)
                // maxOf stops the cursor from moving backward when an entry ends before an earlier
                // one did, so the next gap is measured from the furthest end seen.
                currentTime = maxOf(currentTime, epg.endTime)
            }

            // The trailing fill runs from the last covered time to epgEndTime. The final block is
            // clipped to the window end.
            if (currentTime < epgEndTime) {
                while (currentTime < epgEndTime) {
                    val fillerEnd = (currentTime + blockDuration).coerceAtMost(epgEndTime)
                    timeline.add(
                        noTvGuideDescription(
                            channel = channel,
                            startTime = currentTime,
                            endTime = fillerEnd,
                        ),
                    )
                    currentTime = fillerEnd
                }
            }
        }

        // The timeline is empty only when the channel had no guide data and epgStartTime is not
        // before epgEndTime. Such channels are dropped from the result.
        if (timeline.isNotEmpty()) {
            channel.epgModelDescription = timeline
            result.add(channel)
        }
    }

    return result
}

private fun noTvGuideDescription(
    channel: LiveChannelWithEpgModel,
    startTime: Long,
    endTime: Long,
): EPGModelDescription =
    EPGModelDescription().apply {
        programmeTitle = "No TV Guide Available"
        this.startTime = startTime
        this.endTime = endTime
        // Placeholders carry the channel's epgChannelId, which is null when liveChannel is null.
        epgChannelId = channel.liveChannel?.epgChannelId
    }
