/*
 * Plain enum of four connection kinds with no fields; getEntries hands back the one list built
 * from values() when the class loads, in declaration order.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSConnectionType {
    DEFAULT,PORTAL,PLAYLIST,ONESTREAM;

    private static final EnumEntries<PSConnectionType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSConnectionType> getEntries() {
        return $ENTRIES;
    }
}
