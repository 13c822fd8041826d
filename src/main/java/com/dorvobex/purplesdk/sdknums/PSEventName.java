/*
 * Plain enum of five event names from DASHBOARD to PLAYER with no fields; getEntries returns the
 * shared list built once from values() at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public  enum PSEventName {
    DASHBOARD,
    SETTING,
    PLAYLIST,
    REFRESH_DATA,
    PLAYER;

    private static final EnumEntries<PSEventName> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSEventName> getEntries() {
        return $ENTRIES;
    }
}
