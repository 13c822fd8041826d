/*
 * Plain enum of four player choices, DEFAULT, EXO, VLC and PURPLE; getEntries returns them in that
 * order from one list built at class load.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSPlayerType {
    DEFAULT, EXO, VLC,PURPLE;

    private static final EnumEntries<PSPlayerType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSPlayerType> getEntries() {
        return $ENTRIES;
    }
}
