/*
 * Plain enum of eight sort choices from DEFAULT to OLDEST_TO_NEWEST; AtoZ and ZtoA keep their
 * mixed case, so name() returns them exactly as written.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSSortOption {
    DEFAULT,RECENTLY_ADDED,RELEASE_DATE,AtoZ,ZtoA,RATING,NEWEST_TO_OLDEST,OLDEST_TO_NEWEST;

    private static final EnumEntries<PSSortOption> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSSortOption> getEntries() {
        return $ENTRIES;
    }
}
