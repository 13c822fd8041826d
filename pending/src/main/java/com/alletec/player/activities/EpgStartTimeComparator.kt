/*
 * Orders EPG descriptions by startTime in ascending order; compareValues places a null start time
 * before any non-null one.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription

class EpgStartTimeComparator : Comparator<EPGModelDescription> {
    override fun compare(
        o1: EPGModelDescription,
        o2: EPGModelDescription,
    ): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
