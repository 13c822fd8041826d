/*
 * Plain enum of the login kinds, carrying no codes, so each constant is told apart only by
 * identity, name() or ordinal().
 */
package com.dorvobex.purplesdk.sdknums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PSLoginType {
    /**
     * XTREAM and XSTREAM are separate constants with distinct ordinals, so one never equals the
     * other.
     */
    DEFAULT,XTREAM,PUBLIC,FULL,XSTREAM,ONESTREAM,M3U,UNIVERSAL,ACTIVATE_DEVICE,LOGIN_WITH_CODE,DNS_LOGIN,QR_CODE,QR_CODE_REGISTER,MAC_KEY,USER_ID_PIN,USER_ID_PIN_REGISTER,CODELOGIN;

    private static final EnumEntries<PSLoginType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSLoginType> getEntries() {
        return $ENTRIES;
    }
}
