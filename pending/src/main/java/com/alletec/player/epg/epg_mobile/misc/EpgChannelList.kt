/*
 * Serves live channels and their EPG entries to the EPG screen through the EpgRepository
 * interface, reading everything straight from the list passed to the constructor. Channel and
 * program lookups index into that list. getPrograms fills a channel's empty programme list with
 * hourly placeholder entries from the companion and stores them back on the channel, so later
 * calls reuse them. refresh clears the selected flag on every stored entry.
 */
package com.alletec.player.epg.epg_mobile.misc

import android.text.format.DateUtils
import com.google.common.collect.Lists
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdkmodels.models.LiveChannel
import com.alletec.player.epg.epg_mobile.EpgRepository
import com.alletec.player.epg.epg_mobile.domain.EpgChannel
import com.alletec.player.epg.epg_mobile.domain.EpgProgram

/* ================= EPG REPOSITORY ================= */

class EpgChannelList(
    channel_list: List<LiveChannelWithEpgModel>
) : EpgRepository {

    /**
     * Both lists start empty and nothing here adds to them; lookups read channels instead.
     */
    override val slots: List<EpgChannel> = Lists.newArrayList()
    override val slotGroups: List<List<EpgProgram>> = Lists.newArrayList()
    override val ready = true
    private val channels: List<LiveChannelWithEpgModel> = channel_list


    override fun loadDay(dayIndex: Int) {}

    override fun getDayCount() = channels.size

    override fun getChannel(channelIndex: Int) = channels[channelIndex].liveChannel

    /**
     * Returns null when the channel has no programme list; an index past either list's end throws.
     */
    override fun getProgram(channelIndex: Int, programIndex: Int) =
        channels[channelIndex].epgModelDescription?.get(programIndex)


    override fun getPrograms(channelIndex: Int): List<EPGModelDescription>? {

        // Only an empty list is replaced; a null list stays null and null is returned. The built
        // list is written onto the channel object, so it persists there for later calls.
        if (channels[channelIndex].epgModelDescription?.isEmpty() == true)
            channels[channelIndex].epgModelDescription =
                build(channels[channelIndex].liveChannel)
        return channels[channelIndex].epgModelDescription
    }

    override fun isEmpty() = channels.isNotEmpty()

    companion object PlaceholderFactory {

        // Fills the window from two days back to two days ahead with one-hour placeholder slots
        private fun build(channel: LiveChannel): MutableList<EPGModelDescription> {
            val list = mutableListOf<EPGModelDescription>()
            val now = System.currentTimeMillis()
            val start = now - 2 * DateUtils.DAY_IN_MILLIS
            val end = now + 2 * DateUtils.DAY_IN_MILLIS
            var startMs = start
            // Slots are laid end to end from now minus 48 hours, and the loop runs while a slot's
            // start is at or before now plus 48 hours. The 96-hour window therefore gives 97
            // slots, and the last one ends an hour past the window.
            while (startMs <= end) {
                val endMs = startMs.addOneHour()
                list.add(
                    EPGModelDescription().apply {
                        programmeTitle = "No Programme Found."
                        startTime = startMs
                        endTime = endMs
                        // Each placeholder carries the channel's EPG id, tying it to that channel.
                        epgChannelId = channel.epgChannelId
                    }
                )
                startMs = endMs
            }
            return list
        }

        private fun Long.addOneHour() = this + DateUtils.HOUR_IN_MILLIS
    }

    override fun refresh() {
        // Channels whose programme list is null are skipped.
        channels.forEach {
            it.epgModelDescription?.forEach { epg ->
                if (epg.selected)
                    epg.selected = false
            }
        }
    }
}
