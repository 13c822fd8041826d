/*
 * Yes/no flag whose answer is carried as a string code from getYesNo.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IsMultiDNS {
    /**
     * YES maps to "1" and NO to "2", not "0", so a comparison against "0" matches neither
     * constant.
     */
    YES("1"),NO("2");
    private static final EnumEntries<IsMultiDNS> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String yesNo;
    IsMultiDNS(String yesNo) {
        this.yesNo = yesNo;
    }
    @NotNull
    public final String getYesNo() {
        return yesNo;
    }
    @NotNull
    public static EnumEntries<IsMultiDNS> getEntries() {
        return $ENTRIES;
    }
}
