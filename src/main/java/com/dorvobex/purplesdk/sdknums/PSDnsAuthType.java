/*
 * Plain enum of three constants, XSTREAM, ONE_STREAM and DNS_LOGIN, with no attached codes;
 * getEntries returns them in that order.
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSDnsAuthType {
    XSTREAM, ONE_STREAM,DNS_LOGIN;

    private static final EnumEntries<PSDnsAuthType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSDnsAuthType> getEntries() {
        return $ENTRIES;
    }
}
