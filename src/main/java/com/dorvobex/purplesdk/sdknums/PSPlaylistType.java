/*
 * Plain enum of four playlist kinds, DEFAULT, XSTREAM, M3U and ONESTREAM, with no codes;
 * getEntries keeps that declaration order.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSPlaylistType {
    DEFAULT,XSTREAM,M3U,ONESTREAM;

    private static final EnumEntries<PSPlaylistType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSPlaylistType> getEntries() {
        return $ENTRIES;
    }
}
