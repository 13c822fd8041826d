/*
 * Plain enum of seven constants with no fields; getEntries returns them in declaration order from
 * the list built once at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSType {
    VABEN,HIBEN,VIBEN,NABEN,BABEN,INBEN,OPBEN;

    private static final EnumEntries<PSType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSType> getEntries() {
        return $ENTRIES;
    }
}
