/*
 * Search modes, each carrying an int type returned by getType.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PurpleAISearchType {
    /**
     * WEB_SEARCH is declared first with type 1 and PRE_DATA second with type 0, so getType is the
     * reverse of ordinal().
     */
    WEB_SEARCH(1), PRE_DATA(0);

    private static final EnumEntries<PurpleAISearchType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;
    PurpleAISearchType(int type) {
        this.type = type;
    }
    public final int getType() {
        return type;
    }
    @NotNull
    public static EnumEntries<PurpleAISearchType> getEntries() {
        return $ENTRIES;
    }
}
