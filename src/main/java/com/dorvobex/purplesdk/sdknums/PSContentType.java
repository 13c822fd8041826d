/*
 * Names the three content kinds, each tied to a lowercase string returned by getType.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSContentType {
    /**
     * The string is stored, not derived from name(): LIVE_TV gives "livetv" with no underscore, so
     * lowercasing name() would not match it.
     */
    MOVIE("movie"), LIVE_TV("livetv"), SERIES("series");
    private static final EnumEntries<PSContentType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String type;

    PSContentType(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @NotNull
    public static EnumEntries<PSContentType> getEntries() {
        return $ENTRIES;
    }
}
