/*
 * Lists twelve preference key constants and exposes them as a list cached once when the enum is
 * initialized.
 */
package com.dorvobex.purplesdk.sdkpref;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum PSPrefConst {
    PS_KEY_CONNECTION_INFO_MODEL,
    PS_KEY_PROFILE_INFO_MODEL,
    PS_KEY_TIMEZONE,
    PS_KEY_SETTINGS_TIME_ZONE,
    PS_KEY_REMOTE_CONFIG,
    PS_KEY_CONFIG_BG_IMAGES,
    PS_KEY_COUNTRY,
    PS_KEY_MEDIA_M_ACCESS_TOKEN,
    PS_KEY_PURPLE_LOGIN_M_ACCESS_TOKEN,
    PS_KEY_PURPLE_USER_LOGIN_C_MODEl,
    PS_KEY_PURPLE_USER_MEDIA_LOGIN_C_MODEl,
    PS_KEY_PURCHASED;

    /**
     * Built once from values(), which clones its array on every call, so getEntries hands back the
     * same list each time.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PSPrefConst> getEntries() {
        return $ENTRIES;
    }
}
