/*
 * Lists the kinds of playlist that can be added, each carrying a fixed string code read through
 * getType.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AddPlaylistType {
    /**
     * Codes are not ordinals: ONE_STREAM has ordinal 3 but code "4", and no constant uses "3", so
     * ordinal() cannot stand in for getType.
     */
    DEFAULT("0"),XSTREAM("1"),M3U("2"),ONE_STREAM("4"),DNS_LOGIN("5");
   private static final EnumEntries<AddPlaylistType> $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
    private final String type;

   AddPlaylistType(String type) {
       this.type = type;
   }
    @NotNull
   public final String getType() {
       return type;
   }

    @NotNull
   public static EnumEntries<AddPlaylistType> getEntries() {
       return $ENTRIES;
   }
}
