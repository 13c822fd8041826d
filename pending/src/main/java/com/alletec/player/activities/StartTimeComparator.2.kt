/*
 * Sorts EPG entries by ascending start time through compareValues, which puts nulls first.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlin.comparisons.compareValues

class StartTimeComparator : Comparator<EPGModelDescription> {
    override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int = compareValues(
        o1.startTime,
        o2.startTime
    )
}
