/*
 * Plain enum of four constants with no fields; getEntries returns them in declaration order from
 * one list built at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSStatus {
    BENSH, BENRE, BENFL, BENLO;

    private static final EnumEntries<PSStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSStatus> getEntries() {
        return $ENTRIES;
    }
}
