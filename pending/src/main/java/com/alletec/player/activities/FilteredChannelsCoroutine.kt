/*
 * Gives EpgActivity a suspend entry point for loading filtered channels by delegating straight to
 * loadEpgInBackground with the same channels and time window.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel

internal suspend fun EpgActivity.loadFilteredChannels(
    uniqueChannels: List<LiveChannelWithEpgModel>,
    epgStartTime: Long,
    epgEndTime: Long,
    blockDuration: Long,
): List<LiveChannelWithEpgModel> = loadEpgInBackground(uniqueChannels, epgStartTime, epgEndTime, blockDuration)
