/*
 * Orders guide entries by ascending startTime, and processEpgData sorts each channel's programmes
 * with it before filling gaps.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

class StartTimeComparator : Comparator<EPGModelDescription> {
    override fun compare(
        epg1: EPGModelDescription,
        epg2: EPGModelDescription,
    ): Int = epg1.startTime.compareTo(epg2.startTime)
}
