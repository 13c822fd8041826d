/*
 * Watch modes, each carrying an int code returned by getModeType.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum WatchModeType {
    /**
     * Each code is one below the ordinal, NONE -1, SERVER 0, LOCAL 1, so ordinal() cannot replace
     * getModeType.
     */
    NONE(-1), SERVER(0), LOCAL(1);

    private static final EnumEntries<WatchModeType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int modeType;

    WatchModeType(int modeType) {
        this.modeType = modeType;
    }

    public final int getModeType() {
        return modeType;
    }

    @NotNull
    public static EnumEntries<WatchModeType> getEntries() {
        return $ENTRIES;
    }
}
